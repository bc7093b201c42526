/*
 * Renders one goods cell from a GridData. The constructors read the XML attributes, inflate the
 * layout named by layout_view into this frame and look up its child views. bindData then fills or
 * hides each of those children. Any child reference can be null, either because the inflated
 * layout lacks that id or because no layout was given, so each step checks before use. Images load
 * through FrescoImageLoader, with a resize hint taken from measured sizes once they are known. The
 * limited-time badge parses a JSON record from the host's shared values and checks it against
 * server time.
 */
package com.xiaomi.smarthome.common.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.google.gson.Gson;
import com.xiaomi.common.R;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.pluginbase.LayoutInflaterManager;
import com.xiaomi.smarthome.common.goods.data.pojo.GridData;
import com.xiaomi.smarthome.common.goods.data.pojo.LTPGridData;
import com.xiaomi.smarthome.common.plug.utils.FrescoImageLoader;

public class GoodsView extends FrameLayout {
    private FrameLayout imageBgContainer;

    private SimpleDraweeView image;
    private SimpleDraweeView imageTag;
    private TextView title;
    private TextView subtitle;

    private View priceUnit;
    private TextView price;

    private View priceMinTag;

    private View borderLeft;
    private View borderRight;
    private View borderTop;
    private View borderBottom;

    private View bgItem;

    private String pricePrefix;
    private boolean displaySubtitle = false;

    private TextView priceStraightDown;
    private TextView consignorTag;

    /**
     * Indexed by the imageScaleType attribute, so reordering this array remaps existing attribute
     * values; an index outside it leaves scaleType null.
     */
    private static final ScalingUtils.ScaleType[] scaleTypes = new ScalingUtils.ScaleType[] {
            ScalingUtils.ScaleType.FIT_XY,
            ScalingUtils.ScaleType.FIT_START,
            ScalingUtils.ScaleType.FIT_CENTER,
            ScalingUtils.ScaleType.FIT_END,
            ScalingUtils.ScaleType.CENTER,
            ScalingUtils.ScaleType.CENTER_INSIDE,
            ScalingUtils.ScaleType.CENTER_CROP,
            ScalingUtils.ScaleType.FOCUS_CROP,
    };
    /**
     * Null unless a valid attribute index set it; when set, it overrides the size-based choice
     * that getScaleType makes for URL images.
     */
    private ScalingUtils.ScaleType scaleType;

    public GoodsView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Does nothing without attributes, so a view built only from code has no inflated children and
     * bindData touches only null references. The child lookups must follow the inflate call, and
     * the border setters need those lookups done first. The TypedArray is recycled whether or not
     * a layout was inflated.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GoodsView);
            int layoutView = a.getResourceId(R.styleable.GoodsView_layout_view, 0);
            if (layoutView != 0) {
                LayoutInflaterManager.getInstance().getLayoutInflater(context).inflate(layoutView, this, true);
                imageBgContainer = (FrameLayout) findViewById(R.id.image_bg_container);
                image = (SimpleDraweeView) findViewById(R.id.image);
                imageTag = (SimpleDraweeView) findViewById(R.id.image_tag);
                title = (TextView) findViewById(R.id.title);
                subtitle = (TextView) findViewById(R.id.subtitle);
                priceUnit = findViewById(R.id.price_unit);
                price = (TextView) findViewById(R.id.price);
                priceMinTag = findViewById(R.id.price_min_tag);
                borderLeft = findViewById(R.id.border_left);
                borderRight = findViewById(R.id.border_right);
                borderTop = findViewById(R.id.border_top);
                borderBottom = findViewById(R.id.border_bottom);
                bgItem = findViewById(R.id.bg_item);
                priceStraightDown = (TextView) findViewById(R.id.price_straight_down);
                consignorTag = (TextView) findViewById(R.id.consignor_tag);

                // Borders default to hidden; the setters below act only on the border views found
                // above.
                boolean hasLeft = a.getBoolean(R.styleable.GoodsView_hasLeftBorder, false);
                boolean hasRight = a.getBoolean(R.styleable.GoodsView_hasRightBorder, false);
                boolean hasTop = a.getBoolean(R.styleable.GoodsView_hasTopBorder, false);
                boolean hasBottom = a.getBoolean(R.styleable.GoodsView_hasBottomBorder, false);
                setLeftBorderVisible(hasLeft);
                setRightBorderVisible(hasRight);
                setTopBorderVisible(hasTop);
                setBottomBorderVisible(hasBottom);

                if (title != null) {
                    XmPluginHostApi.instance().setTextViewFont(1, title);
                }
                if (subtitle != null) {
                    XmPluginHostApi.instance().setTextViewFont(1, subtitle);
                }
                if (price != null) {
                    XmPluginHostApi.instance().setTextViewFont(4, price);
                }

                // bindData keeps the subtitle hidden unless displaySutitle is true; pricePrefix
                // stays null when the attribute is unset.
                displaySubtitle = a.getBoolean(R.styleable.GoodsView_displaySutitle, false);
                pricePrefix = a.getString(R.styleable.GoodsView_pricePrefix);

                // The default of -1 marks the attribute as absent; for example, index 6 selects
                // CENTER_CROP, while 8 or more is ignored.
                int imageScaleTypeIndex = a.getInt(R.styleable.GoodsView_imageScaleType, -1);
                if (imageScaleTypeIndex >= 0 && imageScaleTypeIndex < scaleTypes.length) {
                    scaleType = scaleTypes[imageScaleTypeIndex];
                }
            }
            a.recycle();
        }
    }

    /**
     * Meant to be called repeatedly on the same view, as when cells are reused, so most branches
     * set both the shown and the hidden state. A null argument returns early and leaves the
     * previous item's content in place.
     */
    public void bindData(GridData gridData) {
        if (gridData == null) {
            return;
        }

        if (bgItem != null) {
            if (gridData.mBgColor != null) {
                bgItem.setVisibility(View.VISIBLE);
                bgItem.setBackgroundColor(gridData.mBgColor);
            } else {
                bgItem.setVisibility(View.GONE);
            }
        }

        String defaultImage = gridData.mImageUrl;

        // The price and its unit appear only with a non-empty title; an empty title clears the
        // title and price and hides the unit and the minimum tag.
        if (!TextUtils.isEmpty(gridData.mTitle)) {
            if (title != null) {
                title.setText(gridData.mTitle);
            }
            if (priceUnit != null) {
                priceUnit.setVisibility(View.VISIBLE);
            }
            if (price != null) {
                // A price of zero or below leaves the unit visible but shows empty price text and
                // hides the minimum tag.
                if (gridData.mPrice > 0) {
                    int intPrice = (int) gridData.mPrice;
                    String strPrice = "" + intPrice;
                    // Whole prices print without decimals. For example, 99.0 gives "99"; 99.5
                    // leaves 0.5 above the 0.001 threshold and formats as "99.5"; 99.04 passes the
                    // threshold too but rounds to "99.0".
                    if (gridData.mPrice - intPrice > 0.001) {
                        strPrice = String.format("%.1f", gridData.mPrice);
                    }
                    if (!TextUtils.isEmpty(pricePrefix)) {
                        strPrice = pricePrefix + strPrice;
                    }
                    price.setText(strPrice);
                    if (priceMinTag != null) {
                        priceMinTag.setVisibility(gridData.mShowMinTag ? View.VISIBLE : View.GONE);
                    }
                } else {
                    price.setText("");
                    if (priceMinTag != null) {
                        priceMinTag.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (title != null) {
                title.setText("");
            }
            if (priceUnit != null) {
                priceUnit.setVisibility(View.GONE);
            }
            if (price != null) {
                price.setText("");
            }
            if (priceMinTag != null) {
                priceMinTag.setVisibility(View.GONE);
            }
        }

        if (subtitle != null) {
            // The subtitle shows only when the attribute enables it and the data has non-empty
            // text; otherwise it is hidden.
            if (displaySubtitle) {
                if (!TextUtils.isEmpty(gridData.mSubtitle)) {
                    subtitle.setVisibility(View.VISIBLE);
                    subtitle.setText(gridData.mSubtitle);
                } else {
                    subtitle.setVisibility(View.GONE);
                }
            } else {
                subtitle.setVisibility(View.GONE);
            }
        }

        // Computed before the branch so that the hide loop below knows how many reused children
        // are still needed.
        int bgImageSize = gridData.mBgImageDataArray == null ? 0 : gridData.mBgImageDataArray.size();
        // Background images replace the main image: the container is shown and image is hidden.
        // Children are reused by index and extra ones are inflated, so the container never
        // shrinks. For example, with 3 existing children and 2 entries, children 0 and 1 load and
        // child 2 is hidden.
        if (imageBgContainer != null && gridData.mBgImageDataArray != null && !gridData.mBgImageDataArray.isEmpty()) {
            imageBgContainer.setVisibility(VISIBLE);
            if (image != null) {
                image.setVisibility(GONE);
            }
            int childCount = imageBgContainer.getChildCount();
            for (int i = 0; i < bgImageSize; i++) {
                SimpleDraweeView draweeView = null;
                if (i < childCount) {
                    // The cast relies on every child added below being a SimpleDraweeView at the
                    // root of goods_bg_image_view.
                    draweeView = (SimpleDraweeView) imageBgContainer.getChildAt(i);
                    draweeView.setVisibility(VISIBLE);
                } else {
                    // With a null parent, the layout_ attributes on the inflated root are dropped,
                    // so addView gives the child the container's default layout params.
                    View view = LayoutInflaterManager.getInstance().getLayoutInflater(getContext()).inflate(R.layout.goods_bg_image_view, null);
                    imageBgContainer.addView(view);
                    draweeView = (SimpleDraweeView) view.findViewById(R.id.image);
                }

                // The resize hint uses this whole view's size, and getBgImageViewSize yields null
                // until the view has been laid out.
                new FrescoImageLoader.Builder()
                        .setDraweeView(draweeView)
                        .setUrl(gridData.mBgImageDataArray.get(i).mImageUrl)
                        .setScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setResizeOptions(getBgImageViewSize())
                        .build()
                        .load();
            }

            // hide reused children beyond the current image count
            if (childCount > bgImageSize) {
                for (int i = bgImageSize; i < childCount; i++) {
                    imageBgContainer.getChildAt(i).setVisibility(GONE);
                }
            }
        } else {
            if (imageBgContainer != null) {
                imageBgContainer.setVisibility(GONE);
            }
            // Without background images, the main image uses the URL first, then the resource id,
            // and is otherwise hidden. Only the URL path picks its scale type through
            // getScaleType; the resource path always fits center.
            if (image != null) {
                if (!TextUtils.isEmpty(defaultImage)) {
                    image.setVisibility(VISIBLE);
                    new FrescoImageLoader.Builder()
                            .setDraweeView(image)
                            .setUrl(defaultImage)
                            .setScaleType(getScaleType(gridData))
                            .setResizeOptions(getImageViewSize())
                            .build()
                            .load();
                } else if (gridData.mImageResId != 0) {
                    image.setVisibility(VISIBLE);
                    new FrescoImageLoader.Builder()
                            .setDraweeView(image)
                            .setResId(gridData.mImageResId)
                            .setScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .build()
                            .load();
                } else {
                    image.setVisibility(GONE);
                }
            }
        }

        // The URL branch first resizes the tag to its scaled design size and loads with no
        // placeholder. The resource branch keeps whatever layout size the tag already has, which
        // can be one set by an earlier URL bind.
        if (imageTag != null) {
            if (!TextUtils.isEmpty(gridData.mExtTagImageUrl)) {
                resizeView(imageTag, gridData.mExtImageWidth, gridData.mExtImageHeight);
                imageTag.setVisibility(VISIBLE);
                new FrescoImageLoader.Builder()
                        .setDraweeView(imageTag)
                        .setUrl(gridData.mExtTagImageUrl)
                        .setPlaceholderResId(0)
                        .build()
                        .load();
            } else if (gridData.mExtTagImageResId != 0) {
                imageTag.setVisibility(VISIBLE);
                new FrescoImageLoader.Builder()
                        .setDraweeView(imageTag)
                        .setResId(gridData.mExtTagImageResId)
                        .build()
                        .load();
            } else {
                imageTag.setVisibility(GONE);
            }
        }

        // The limited-time badge takes priority over the price-drop badge. The drop badge needs a
        // positive market price that exceeds the price by more than 0.1; for example, 199 against
        // 149 shows it, while 150.05 against 150 does not.
        if(priceStraightDown != null) {
            if(isLimitedTimePurchase(gridData.mGid)) {
                priceStraightDown.setVisibility(VISIBLE);
                priceStraightDown.setText(getResources().getString(R.string.limited_time_purchase));
                priceStraightDown.setBackgroundResource(R.drawable.ltp_frame);
            } else if(gridData.mMarketPrice > 0.0f && gridData.mMarketPrice - gridData.mPrice > 0.1) {
                priceStraightDown.setVisibility(VISIBLE);
                priceStraightDown.setText(getResources().getString(R.string.price_straight_down));
                priceStraightDown.setBackgroundResource(R.drawable.red_frame);
            } else {
                priceStraightDown.setVisibility(GONE);
            }
        }

        if(consignorTag != null) {
            if(isConsignorYouPin(gridData.mConsignor)) {
                consignorTag.setVisibility(VISIBLE);
            } else {
                consignorTag.setVisibility(GONE);
            }
        }
    }

    /**
     * Looks up the shared value stored under the gid for the limited-time data type and parses it
     * as JSON only if it is a String. Any exception during parsing or the checks, such as
     * malformed JSON or a null result from Gson, prints its trace and yields false.
     */
    private boolean isLimitedTimePurchase(int gid) {
        Object sharedValue = XmPluginHostApi.instance().getSharedValue("data_type_limited_time_purchase", "" + gid);
        if(!(sharedValue instanceof String)) {
            return false;
        }
        try {
            String value = (String) sharedValue;
            Gson gson = new Gson();
            LTPGridData ltpData = gson.fromJson(value, LTPGridData.class);
            // A record with nothing left to fetch counts as inactive, whatever its time window.
            if(ltpData.mToFetch <= 0) {
                return false;
            }
            // Server time is divided by 1000 before the strict comparison. For example, 1500 with
            // a start of 1000 and an end of 2000 is true, while a time exactly equal to either
            // bound is false.
            long time = XmPluginHostApi.instance().getServerTime() / 1000;
            if(time > ltpData.mStartTime && time < ltpData.mEndTime) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Compared against the shared constant on GridData so that this view and the data agree on the
     * value.
     */
    private boolean isConsignorYouPin(int consignor) {
        return consignor == GridData.CONSIGNOR_YOUPIN;
    }

    // scales the design size (based on a 1080px wide screen) to the current screen width
    private void resizeView(SimpleDraweeView draweeView, int originalWidth, int originalHeight) {
        // A zero in either design dimension leaves the tag's layout untouched.
        if (originalWidth == 0 || originalHeight == 0) {
            return;
        }

        // Multiplying before dividing keeps integer precision. For example, a 720px display with a
        // 108 by 54 design gives 72 by 36, and any remainder is truncated.
        int width = getContainerWidth() * originalWidth / 1080;
        int height = getContainerWidth() * originalHeight / 1080;

        // Skips setLayoutParams when the size already matches. Before the first layout, getWidth
        // is 0, so the params are always set then.
        if (draweeView.getWidth() == width && draweeView.getHeight() == height) {
            return;
        }

        ViewGroup.LayoutParams lp = draweeView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        draweeView.setLayoutParams(lp);
    }

    /**
     * Uses the full display width, not this view's own width.
     */
    private int getContainerWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns null before layout, for example on a first bind made before the view has been
     * measured.
     */
    private ResizeOptions getBgImageViewSize() {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            return new ResizeOptions(w, h);
        }
        return null;
    }

    /**
     * The attribute scale type wins. Otherwise square images stretch with FIT_XY, while unknown or
     * non-square sizes use FIT_CENTER; for example, 300 by 300 gives FIT_XY and 300 by 200 gives
     * FIT_CENTER.
     */
    private ScalingUtils.ScaleType getScaleType(GridData gridData) {
        if (scaleType != null) {
            return scaleType;
        }

        if (gridData.mImageWidth == 0 || gridData.mImageHeight == 0) {
            return ScalingUtils.ScaleType.FIT_CENTER;
        }

        if (gridData.mImageWidth == gridData.mImageHeight) {
            return ScalingUtils.ScaleType.FIT_XY;
        } else {
            return ScalingUtils.ScaleType.FIT_CENTER;
        }
    }

    /**
     * Unlike the background images, the main image takes its hint from its own size rather than
     * from this whole view.
     */
    private ResizeOptions getImageViewSize() {
        if (image != null) {
            int w = image.getWidth();
            int h = image.getHeight();
            if (w > 0 && h > 0) {
                return new ResizeOptions(w, h);
            }
        }
        return null;
    }

    /**
     * Like the other three setters, this does nothing when the inflated layout has no such border
     * view.
     */
    public void setLeftBorderVisible(boolean visible) {
        if (borderLeft != null) {
            borderLeft.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRightBorderVisible(boolean visible) {
        if (borderRight != null) {
            borderRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTopBorderVisible(boolean visible) {
        if (borderTop != null) {
            borderTop.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setBottomBorderVisible(boolean visible) {
        if (borderBottom != null) {
            borderBottom.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
