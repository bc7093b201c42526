package com.xiaomi.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.catalog.MessageReceiver;
import com.xiaomi.catalog.R;
import com.xiaomi.smarthome.common.ui.widget.CommonErrorView;
import com.xiaomi.smarthome.common.ui.widget.XMTitleBar;
import com.xiaomi.smarthome.common.ui.widget.tab.TabView;
import com.xiaomi.smarthome.common.ui.widget.tab.VerticalTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: does the host's part and no more. Under Robolectric it sets up the stand-in host over
 * stubs/shop.json, hands the url (-Durl=…, default goodscategory) to MessageReceiver, or with
 * -Dfragment=true adds MessageReceiver.newFragment to a plain host activity, launches what the
 * plug-in asked the host to start, lets the requests answer, and prints the screen and the host's
 * records. -DappId=… names the host.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPlugin {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XmPluginHostApi host = XmPluginHostApi.setUp(app, System.getProperty("appId", "host"), new ShopServer(
                new String(Files.readAllBytes(Paths.get("stubs/shop.json")), StandardCharsets.UTF_8)));
        XmPluginPackage pluginPackage = new XmPluginPackage();
        String url = System.getProperty("url", "goodscategory");
        Intent intent = new Intent().putExtra("url", url);
        View screen;
        if (Boolean.getBoolean("fragment")) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    new MessageReceiver().newFragment(app, pluginPackage, intent)).commitNow();
            screen = activity.getWindow().getDecorView();
        } else {
            new MessageReceiver().handleMessage(app, pluginPackage, 0, intent);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                System.out.println("The plug-in started nothing for " + url);
                return;
            }
            Class<? extends Activity> activity = Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(activity, started).setup().get().getWindow().getDecorView();
        }
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder out = new StringBuilder("\n== " + url + "\n");
        show(screen, out);
        out.append("openUrl: ").append(host.openedUrls).append('\n')
                .append("touch records: ").append(host.touchRecords).append('\n')
                .append("view records: ").append(host.viewRecords).append('\n');
        System.out.println(out);
    }

    /**
     * Prints the title bar, the tabs (the selected one in brackets), each row of a grid on screen
     * and any error message, in layout order.
     */
    private static void show(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof XMTitleBar) {
            TextView search = ((XMTitleBar) view).getSearchEditView();
            out.append("title bar: \"").append(((TextView) view.findViewById(com.xiaomi.common.R.id.bar_title))
                    .getText()).append("\", search hint \"").append(search.isShown() ? search.getHint() : "")
                    .append("\"\n");
        } else if (view instanceof VerticalTabView || view instanceof TabView) {
            int selected = view.getResources().getColor(R.color.tab_text_color_sel);
            out.append("tabs:");
            for (View tab : view.getTouchables()) {
                String name = ((TextView) tab).getText().toString();
                out.append(' ').append(((TextView) tab).getCurrentTextColor() == selected ? "[" + name + "]" : name);
            }
            out.append('\n');
        } else if (view instanceof RecyclerView || view instanceof CommonErrorView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String texts = texts(((ViewGroup) view).getChildAt(i)).trim();
                out.append("  ").append(texts.isEmpty() ? "(picture)" : texts).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
