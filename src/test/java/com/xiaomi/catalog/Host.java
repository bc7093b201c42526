/*
 * Test helpers for driving the plug-in as its host would. setUp resets the shared catalog model
 * and builds the host API over a ShopServer that answers from a JSON store. handle pushes a url
 * through MessageReceiver and returns the activity intent that was started, and launch builds that
 * activity with Robolectric. Shop answers are posted to the main looper, so nothing arrives until
 * idle runs, which launch does after setup. Tests call setUp first, then handle, then launch on
 * its result; texts flattens a view tree into its shown strings for assertions.
 */
package com.xiaomi.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.catalog.model.CatalogModelPro;
import com.xiaomi.plugin.ShopServer;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.plugin.XmPluginPackage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's side in tests: sets up the stand-in host over a small store, hands urls to
 * MessageReceiver and launches what the plug-in asked the host to start.
 */
public class Host {
    /**
     * Top-level classes carry no parent field, which ShopServer reads as "0", so the class list is
     * Phones (1), Home (2) and Picks (288); 11–13, 21–22 and 31–32 are their children. Goods hang
     * off a child class by ucid, and the tests expect price_min in hundredths, so 12950 shows as
     * 129.5 and 99900 as 999.
     */
    public static final String STORE = "{"
            + "\"classes\":["
            + "{\"ucid\":1,\"name\":\"Phones\",\"pic_url\":\"http://img/1.png\",\"pic_id\":11},"
            + "{\"ucid\":11,\"name\":\"Flagship\",\"parent\":1,\"pic_url\":\"http://img/11.png\"},"
            + "{\"ucid\":12,\"name\":\"Budget\",\"parent\":1,\"pic_url\":\"http://img/12.png\"},"
            + "{\"ucid\":13,\"name\":\"Cases\",\"parent\":1},"
            + "{\"ucid\":2,\"name\":\"Home\",\"pic_url\":\"http://img/2.png\",\"pic_id\":0},"
            + "{\"ucid\":21,\"name\":\"Lamps\",\"parent\":2},"
            + "{\"ucid\":22,\"name\":\"Fans\",\"parent\":2},"
            + "{\"ucid\":288,\"name\":\"Picks\",\"pic_url\":\"http://img/288.png\",\"pic_id\":5,"
            + "\"link_url\":\"promo?id=9\"},"
            + "{\"ucid\":31,\"name\":\"Cups\",\"parent\":288},"
            + "{\"ucid\":32,\"name\":\"Pots\",\"parent\":288}],"
            + "\"goods\":["
            + "{\"gid\":101,\"ucid\":31,\"name\":\"Cup A\",\"price_min\":9900,\"market_price\":12900},"
            + "{\"gid\":102,\"ucid\":32,\"name\":\"Pot B\",\"price_min\":12950},"
            + "{\"gid\":103,\"ucid\":31,\"name\":\"Cup C\",\"price_min\":500},"
            + "{\"gid\":201,\"ucid\":11,\"name\":\"Phone X\",\"price_min\":199900,\"pic_url\":\"http://img/x.png\","
            + "\"ext_tag\":\"http://img/tag.png?w=40&h=20\",\"summary\":\"Big screen\","
            + "\"attr_ext\":{\"price_tag\":1,\"custom_name\":\"Phone X Pro\",\"custom_summary\":\"Pro camera\","
            + "\"consignor\":65}},"
            + "{\"gid\":202,\"ucid\":11,\"name\":\"Phone Y\",\"price_min\":12950,\"market_price\":12950,"
            + "\"summary\":\"Slim\"},"
            + "{\"gid\":203,\"ucid\":12,\"name\":\"Phone Z\",\"price_min\":99900}],"
            + "\"config\":{\"1431336082367-1490687079297\":{\"tips\":\"thermos\"},"
            + "\"1431336082367-1431336272497\":{\"tips\":\"kettle\"}}}";

    /**
     * One package object is shared by every call to MessageReceiver and by PluginUtils.initPlugin,
     * so all of them see the same plug-in.
     */
    public static final XmPluginPackage PACKAGE = new XmPluginPackage();

    /**
     * The model is reset before the host is built, so the new host's first requests land in a
     * fresh model; the store string is parsed here, so malformed JSON fails setup.
     */
    public static XmPluginHostApi setUp(String appId, String store) {
        resetModel();
        return XmPluginHostApi.setUp(app(), appId, new ShopServer(store));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Hands the url to MessageReceiver as the host does; returns the intent the plug-in asked the
     * host to start, or null.
     */
    public static Intent handle(String url) {
        // The url travels as the "url" extra, with message code 0.
        Intent intent = new Intent().putExtra("url", url);
        new MessageReceiver().handleMessage(app(), PACKAGE, 0, intent);
        // getNextStartedActivity takes the intent off the app's started queue, so a second call
        // sees the next one; null means the url started nothing.
        return shadowOf(app()).getNextStartedActivity();
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup drives the activity through create, start and resume before idling, so requests
        // made there are answered before the caller looks.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /**
     * Lets the shop's answers and what they post run.
     */
    public static void idle() {
        // ShopServer posts every callback through a main-looper Handler, and those callbacks run
        // only when the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE, whether INVISIBLE or GONE, hides its whole subtree, even
        // children that are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty text views add nothing, so blank labels don't shift positions in the expected
        // lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in index order; a view that is both a TextView and a
        // ViewGroup gives its own text before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The model is one object for the process: each test starts from a fresh one.
     */
    private static void resetModel() {
        try {
            // The constructor is reached by reflection and made accessible, so the singleton's
            // no-arg constructor may be private.
            Constructor<CatalogModelPro> constructor = CatalogModelPro.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            CatalogModelPro fresh = constructor.newInstance();
            // Each field the class itself declares is copied from a fresh instance into the object
            // getInstance returns, so code already holding that instance sees the reset state;
            // fields of superclasses are not touched.
            for (Field field : CatalogModelPro.class.getDeclaredFields()) {
                field.setAccessible(true);
                field.set(CatalogModelPro.getInstance(), field.get(fresh));
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing no-arg constructor, fails the test rather
            // than letting it run on stale state.
            throw new AssertionError(e);
        }
    }
}
