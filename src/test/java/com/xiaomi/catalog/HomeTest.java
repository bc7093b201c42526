package com.xiaomi.catalog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Host.setUp("host", Host.STORE);
    }

    @Test
    public void goodscategoryShowsTheCatalogHome() {
        Intent start = Host.handle("goodscategory");
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity activity = Host.launch(MainActivity.class, start);
        System.out.println(Host.texts(activity.getWindow().getDecorView()));
    }
}
