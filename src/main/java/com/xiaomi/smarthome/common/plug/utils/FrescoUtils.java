/*
 * Loads images into a SimpleDraweeView and records what the view shows in its tag slot keyed by
 * its own id, so a repeated request for the same image is skipped. The public loadImage overloads
 * all pass through loadImageInternal. It shows a default drawable for an empty URL and rewrites
 * shop URLs to webp. It then builds a Fresco request and controller, sets the placeholder and
 * scale type on the hierarchy, clears the tag and installs the controller. The tag gets the URL
 * only once the final image is set. setResourceImage writes a resource id into the same tag slot.
 */
package com.xiaomi.smarthome.common.plug.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.xiaomi.common.R;

public class FrescoUtils {

    /**
     * Invoked from onFinalImageSet, and only when Fresco hands over an ImageInfo.
     */
    public interface OnImageLoadedCallback {
        void onImageLoaded(ImageInfo imageInfo);
    }

    /**
     * 绑定图片到FrescoView里面
     */
    public static void setResourceImage(SimpleDraweeView sdv, int resId) {
        if (sdv != null) {
            // A resource id of 0 is taken as no image and leaves the view untouched.
            if (resId == 0) {
                return;
            }
            // Resource ids are stored as decimal strings, e.g. id 42 becomes "42", so the same tag
            // slot can hold either a URL or a resource id.
            String url = (String) sdv.getTag(sdv.getId());
            if (!TextUtils.equals("" + resId, url)) {
                sdv.setImageResource(resId);
                sdv.setTag(sdv.getId(), "" + resId);
                // Zero fade and FIT_XY are set on the hierarchy itself, so they stay in effect for
                // later loads into this view until changed.
                sdv.getHierarchy().setFadeDuration(0);
                sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            }
        }
    }

    /**
     * Uses FIT_XY and no callback.
     */
    public static void loadImage(SimpleDraweeView drawee, String url, ResizeOptions resizeOptions) {
        loadImage(drawee, url, resizeOptions, null);
    }

    /**
     * Appends a webp format parameter to shop image URLs above API 18, unless a "t" parameter is
     * already present. The matched path already has a query, so "&" is the right joiner. Null is
     * returned unchanged.
     */
    public static String toWebpUrl(String url) {
        if (Build.VERSION.SDK_INT > 18) {
            if (url != null) {
                if (url.contains("/app/shop/img?id=shop_")) {
                    if (!url.contains("&t=")) {
                        // For example, ".../app/shop/img?id=shop_1" becomes
                        // ".../app/shop/img?id=shop_1&t=webp".
                        return url + "&t=webp";
                    }
                }
            }
        }
        return url;
    }

    public static void loadImage(SimpleDraweeView drawee, String url, ResizeOptions resizeOptions, OnImageLoadedCallback
            callback) {
        loadImageInternal(drawee, url, ScalingUtils.ScaleType.FIT_XY, resizeOptions, callback, 0);
    }

    public static void loadImage(SimpleDraweeView drawee, String url, ScalingUtils.ScaleType scaleType,
                                 ResizeOptions resizeOptions) {
        loadImageInternal(drawee, url, scaleType, resizeOptions, null, 0);
    }

    /**
     * resBg 0 selects the default drawable as placeholder, and every caller shown passes 0.
     */
    private static void loadImageInternal(final SimpleDraweeView drawee, String url, ScalingUtils.ScaleType scaleType,
                                          ResizeOptions resizeOptions, final OnImageLoadedCallback
            callback,
                                          int resBg) {
        if (drawee != null) {
            if (TextUtils.isEmpty(url)) {
                setResourceImage(drawee, R.drawable.default_image);
            } else {
                // The rewrite runs before the tag comparison, so the tag check and the stored tag
                // both use the webp form of the URL.
                url = toWebpUrl(url);
                // The tag is written only in onFinalImageSet and cleared when a load starts, so a
                // URL is skipped only while it is the view's finished image. Repeating a request
                // that is still loading starts a new one.
                if (TextUtils.equals(url, (String) drawee.getTag(drawee.getId())))
                    return;
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                builder.setProgressiveRenderingEnabled(true);
                if (resizeOptions != null) {
                    builder.setResizeOptions(resizeOptions);
                }
                ImageRequest request = builder.build();
                // url is reassigned above, so a final copy is needed for the listener to capture.
                final String finalUrl = url;
                BaseControllerListener controllerListener = new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                        // Only a successful final image sets the tag, so after a failed load the
                        // tag stays null and the next call with that URL retries.
                        drawee.setTag(drawee.getId(), finalUrl);
                        if (callback != null && imageInfo instanceof ImageInfo) {
                            callback.onImageLoaded((ImageInfo) imageInfo);
                        }
                    }
                };

                // If Fresco's controller builder supplier is missing, the method returns before
                // the hierarchy or the tag is touched.
                if (Fresco.getDraweeControllerBuilderSupplier() == null)
                    return;

                // Passing the old controller lets Fresco reuse it instead of allocating a new one.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(drawee.getController())
                        .setImageRequest(request)
                        .setControllerListener(controllerListener)
                        .build();

                GenericDraweeHierarchy hierarchy = drawee.getHierarchy();
                if (resBg == 0) {
                    resBg = R.drawable.default_image;
                }
                if (hierarchy == null) {
                    // A view without a hierarchy gets one built with zero fade and a FIT_CENTER
                    // placeholder, matching the settings applied in the else branch.
                    hierarchy = new GenericDraweeHierarchyBuilder(drawee.getResources()).setFadeDuration(0)
                            .setPlaceholderImage(resBg).setActualImageScaleType(scaleType).setPlaceholderImageScaleType
                                    (ScalingUtils.ScaleType.FIT_CENTER).build();
                    drawee.setHierarchy(hierarchy);
                } else {
                    hierarchy.setPlaceholderImage(resBg, ScalingUtils.ScaleType.FIT_CENTER);
                    hierarchy.setFadeDuration(0);
                    hierarchy.setActualImageScaleType(scaleType);
                }
                // This also drops a resource id written by setResourceImage, so a later call with
                // that same id shows it again.
                drawee.setTag(drawee.getId(), null);
                drawee.setController(controller);
            }
        }
    }

}
