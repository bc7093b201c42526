/*
 * Shows the catalog screen inside the plugin host. On creation it inflates the activity layout and
 * puts a CatalogFragment into the content container. The fragment is built from this activity, the
 * plugin package and the intent that launched the activity.
 */
package com.xiaomi.catalog;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.xiaomi.catalog.main.CatalogFragment;
import com.xiaomi.plugin.XmPluginBaseActivity;

public class MainActivity extends XmPluginBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content, new CatalogFragment(this, mPluginPackage, getIntent()));
        // replace rather than add, so the container ends up holding only this fragment.
        ft.commit();
    }

    public void refresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                break;
            default:
                break;
        }
    }
}
