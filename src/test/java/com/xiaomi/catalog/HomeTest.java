/*
 * Drives the catalog home end to end under Robolectric. Each test opens the home through the
 * host's handling of the goodscategory url. It then reads the tab column, the selected tab, the
 * search hint and the item grid by view id, and checks the host's opened urls and touch records.
 * Shop data comes from Host.STORE, or from a ShopServer swapped in with setShop; NO_CLASSES is the
 * response that makes the home show "Load failed (404): no classes". Every helper that clicks
 * calls Host.idle before returning.
 */
package com.xiaomi.catalog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xiaomi.catalog.adapter.CatalogItemAdapter;
import com.xiaomi.catalog.catalogdetail.CatalogDetailActivity;
import com.xiaomi.catalog.main.CatalogFragment;
import com.xiaomi.catalog.widget.flip.StickyPageView;
import com.xiaomi.plugin.ShopServer;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.smarthome.common.plug.utils.FrescoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String NO_CLASSES = "{\"config\":{}}";
    private XmPluginHostApi host;

    @Before
    public void setUp() {
        // Each test starts from a host named "host" that serves Host.STORE; the named-host test
        // sets up again under another name.
        host = Host.setUp("host", Host.STORE);
    }

    private static MainActivity openHome() {
        Intent start = Host.handle("goodscategory");
        // Checks that goodscategory resolves to MainActivity before launching it, so a routing
        // change fails here rather than in a later assertion.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        return Host.launch(MainActivity.class, start);
    }

    private static List<String> tabs(View root) {
        return Host.texts(root.findViewById(R.id.vt_catalog));
    }

    private static String selectedTab(View root) {
        int selected = root.getResources().getColor(R.color.tab_text_color_sel);
        // tab_text_color_sel is the colour SimpleTabAdapter gives the selected tab, so the tab is
        // found by its text colour; null means no tab carries that colour.
        for (View tab : root.findViewById(R.id.vt_catalog).getTouchables()) {
            if (((TextView) tab).getCurrentTextColor() == selected) {
                return ((TextView) tab).getText().toString();
            }
        }
        return null;
    }

    private static RecyclerView page(View root) {
        return (RecyclerView) root.findViewById(R.id.rv_sticky_item);
    }

    private static void clickTab(View root, String name) {
        for (View tab : root.findViewById(R.id.vt_catalog).getTouchables()) {
            if (name.equals(((TextView) tab).getText().toString())) {
                tab.performClick();
            }
        }
        Host.idle();
    }

    private static void clickItem(View root, int adapterPosition) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // positions visible in the grid can be clicked.
        page(root).findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
        Host.idle();
    }

    private static View hint(View root) {
        return root.findViewById(R.id.titlebar_search_content);
    }

    @Test
    public void goodscategoryShowsTabsHintAndTheFirstClassPage() {
        View root = openHome().getWindow().getDecorView();

        // Checks the first screen: three class tabs with the first one selected, each tab as wide
        // as the column, the search hint, and a three-span grid with a header that lists the first
        // class's entries.
        assertEquals(asList("Phones", "Home", "Picks"), tabs(root));
        assertEquals("Phones", selectedTab(root));
        View column = root.findViewById(R.id.vt_catalog);
        for (View tab : column.getTouchables()) {
            assertEquals(column.getWidth(), tab.getWidth());
        }
        assertEquals("thermos", ((TextView) hint(root)).getHint().toString());
        RecyclerView page = page(root);
        assertEquals(3, ((GridLayoutManager) page.getLayoutManager()).getSpanCount());
        assertNotNull(((CatalogItemAdapter) page.getAdapter()).getHeaderView());
        assertEquals(asList("Flagship", "Budget", "Cases"), Host.texts(page));
    }

    @Test
    public void groupClassPageHoldsTheGoodsOfItsChildrenInRequestOrder() {
        View root = openHome().getWindow().getDecorView();

        clickTab(root, "Picks");

        // The goods of the Picks group's children come back as one list, in the order their
        // requests were made.
        assertEquals(asList("Cup A", "Cup C", "Pot B"), Host.texts(page(root)));
    }

    @Test
    public void newFragmentShowsTheHomeInsideAHostActivity() {
        // newFragment is the embedding entry point. The CatalogFragment it returns, once added to
        // a plain FragmentActivity, must show the same tabs and first page as MainActivity.
        CatalogFragment fragment = (CatalogFragment) new MessageReceiver()
                .newFragment(Host.app(), Host.PACKAGE, new Intent().putExtra("url", "goodscategory"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idle();

        assertEquals(asList("Phones", "Home", "Picks"), tabs(fragment.getView()));
        assertEquals(asList("Flagship", "Budget", "Cases"), Host.texts(page(fragment.getView())));
    }

    @Test
    public void tabTapShowsThatClassPageWithoutHeader() {
        View root = openHome().getWindow().getDecorView();

        clickTab(root, "Home");

        assertEquals("Home", selectedTab(root));
        assertEquals(asList("Lamps", "Fans"), Host.texts(page(root)));
        assertNull(((CatalogItemAdapter) page(root).getAdapter()).getHeaderView());
        // The tab tap adds exactly one touch record, and nothing else was recorded since the home
        // opened.
        assertEquals(asList("$GoodsCategory$ menu 2"), host.touchRecords);
    }

    /**
     * Sends a press, two moves and a release at x 50, 10 ms apart. The halfway move lets
     * StickyPageView intercept once the touch slop is passed, so the second move and the release
     * reach its onTouchEvent with the whole travel.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 50, toY, 0));
        Host.idle();
    }

    @Test
    public void draggingPastThePageEndsFlipsTheClassAndTheTabFollows() {
        View root = openHome().getWindow().getDecorView();
        StickyPageView pageView = (StickyPageView) root.findViewById(R.id.spv_catalog_item);

        // 300 px of upward travel clears the 60 dp flip distance at any density up to 5 and flips
        // to the next class; the tab column follows.
        drag(pageView, 400, 100);
        assertEquals("Home", selectedTab(root));
        assertEquals(asList("Lamps", "Fans"), Host.texts(page(root)));

        drag(pageView, 100, 400);
        assertEquals("Phones", selectedTab(root));
        assertEquals(asList("Flagship", "Budget", "Cases"), Host.texts(page(root)));

        // On the first class there is no earlier page, so a downward drag leaves Phones selected.
        drag(pageView, 100, 400);
        assertEquals("Phones", selectedTab(root));
    }

    @Test
    public void gridTapsOpenGoodsLinksDetailScreensOrStores() {
        MainActivity activity = openHome();
        View root = activity.getWindow().getDecorView();

        // Adapter position 2 opens the detail screen with the class title, position 1 and data
        // containing the Budget entry; position 0 then opens it at position 0.
        clickItem(root, 2);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Phones", detail.getStringExtra("title"));
        assertEquals(1, detail.getIntExtra("position", -1));
        assertTrue(detail.getStringExtra("data").contains("\"name\":\"Budget\""));

        clickItem(root, 0);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));

        clickTab(root, "Home");
        // These three taps open through the host rather than an activity: a flagshipstore url
        // carrying the entry's id and title as parameters, then two plain urls.
        clickItem(root, 1);
        clickTab(root, "Picks");
        clickItem(root, 0);
        clickItem(root, 1);

        assertEquals(3, host.openedUrls.size());
        Pair<String, HashMap<String, String>> store = UrlConstants.parseUrlAndParams(host.openedUrls.get(0));
        assertEquals("flagshipstore", store.first);
        assertEquals("22", store.second.get("id"));
        assertEquals("Fans", store.second.get("title"));
        assertEquals("promo?id=9", host.openedUrls.get(1));
        assertEquals("detail?gid=101", host.openedUrls.get(2));
        // List taps and the menu records from tab clicks are interleaved in the order they
        // happened, each carrying a number.
        assertEquals(asList("CatalogItemFragment list 12", "CatalogItemFragment list 1", "$GoodsCategory$ menu 2",
                "CatalogItemFragment list 22", "$GoodsCategory$ menu 288", "CatalogItemFragment list 288",
                "CatalogItemFragment list 31", "CatalogItemFragment list 101"), host.touchRecords);
    }

    private static void waitForPicture(SimpleDraweeView picture, String url) throws InterruptedException {
        // Polls up to 50 times, 20 ms apart with an idle each time, until the picture's tag under
        // its own id equals url. It returns quietly on timeout and leaves the check to the caller.
        for (int i = 0; i < 50 && !url.equals(picture.getTag(picture.getId())); i++) {
            Thread.sleep(20);
            Host.idle();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGridPictureAskedAgainWhileAnotherLoadsEndsOnIt() throws InterruptedException {
        SimpleDraweeView picture = (SimpleDraweeView) page(openHome().getWindow().getDecorView())
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_catalog_img);
        // The test window never reports itself shown, and Fresco loads only into shown views.
        picture.onVisibilityAggregated(true);
        String png = ";base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        String first = "data:image/png" + png;
        // Both urls end in the same png payload and differ only by ;n=2, so they count as two
        // separate requests.
        String second = "data:image/png;n=2" + png;

        // The first image loads and settles. Then the second is asked for, and the first again
        // before the second can land. After the wait, the tag must end on the first, the latest
        // request.
        FrescoUtils.loadImage(picture, first, null);
        waitForPicture(picture, first);
        FrescoUtils.loadImage(picture, second, null);
        FrescoUtils.loadImage(picture, first, null);
        waitForPicture(picture, second);

        assertEquals(first, picture.getTag(picture.getId()));
    }

    @Test
    public void searchBoxTapOpensTheSearchBar() {
        View root = openHome().getWindow().getDecorView();

        // A tap on the search box opens the searchBar url through the host and leaves a single
        // search touch record.
        hint(root).performClick();

        assertEquals(asList("searchBar"), host.openedUrls);
        assertEquals(asList("$GoodsCategory$ search "), host.touchRecords);
    }

    @Test
    public void failedCatalogShowsTheErrorAndRetryLoadsIt() {
        // With no classes the first load fails and the error view shows the code, the message and
        // Retry. Once the shop is switched back, Retry loads the catalog and hides the error.
        host.setShop(new ShopServer(NO_CLASSES));
        MainActivity activity = openHome();
        View root = activity.getWindow().getDecorView();
        View error = root.findViewById(R.id.common_error_catalog);

        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(asList("Load failed (404): no classes", "Retry"), Host.texts(error));

        host.setShop(new ShopServer(Host.STORE));
        root.findViewById(com.xiaomi.common.R.id.common_error_retry).performClick();
        Host.idle();

        assertEquals(View.GONE, error.getVisibility());
        assertEquals(asList("Phones", "Home", "Picks"), tabs(root));
    }

    @Test
    public void laterFailuresLeaveAShownCatalog() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                Host.handle("goodscategory")).setup();
        Host.idle();
        // The shop now fails, yet the pause and resume reload must leave the already shown catalog
        // in place with no error view.
        host.setShop(new ShopServer(NO_CLASSES));

        controller.pause().resume();
        Host.idle();

        View root = controller.get().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.common_error_catalog).getVisibility());
        assertEquals(asList("Phones", "Home", "Picks"), tabs(root));
    }

    @Test
    public void nextOpenShowsTheCachedCatalogAtOnceThenRefreshes() {
        // Closing the first open leaves the catalog saved under key_sub_catalog. The next open,
        // with a failing shop, still shows it from there. A later open shows the refreshed Value
        // entry.
        openHome().finish();
        assertTrue(Host.app().getSharedPreferences("catalog", 0).contains("key_sub_catalog"));

        host.setShop(new ShopServer(NO_CLASSES));
        View cached = openHome().getWindow().getDecorView();
        assertEquals(asList("Phones", "Home", "Picks"), tabs(cached));
        assertEquals(asList("Flagship", "Budget", "Cases"), Host.texts(page(cached)));

        host.setShop(new ShopServer(Host.STORE.replace("\"Budget\"", "\"Value\"")));
        View refreshed = openHome().getWindow().getDecorView();
        assertEquals(asList("Flagship", "Value", "Cases"), Host.texts(page(refreshed)));

        // Giving the ucid 288 class a parent takes it out of the top-level tabs, leaving Phones
        // and Home.
        host.setShop(new ShopServer(Host.STORE.replace("\"ucid\":288,", "\"ucid\":288,\"parent\":2,")));
        assertEquals(asList("Phones", "Home"), tabs(openHome().getWindow().getDecorView()));
    }

    @Test
    public void theNamedHostGetsABackButtonAndTheOtherHintKey() {
        // Under the name MiJia the hint becomes kettle, and the back button appears and finishes
        // the activity.
        host = Host.setUp("MiJia", Host.STORE);
        MainActivity activity = openHome();
        View root = activity.getWindow().getDecorView();
        View back = root.findViewById(com.xiaomi.common.R.id.bar_left_button);

        assertEquals("kettle", ((TextView) hint(root)).getHint().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherHostsGetNoBackButton() {
        View root = openHome().getWindow().getDecorView();

        // isShown is false while the button stays GONE, which XMTitleBar keeps until
        // setupLeftImageButton is called.
        assertFalse(root.findViewById(com.xiaomi.common.R.id.bar_left_button).isShown());
    }
}
