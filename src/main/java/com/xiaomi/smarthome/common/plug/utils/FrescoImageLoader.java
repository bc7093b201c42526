/*
 * Collects a target view, an image source and display options in a Builder, then sends them to
 * FrescoUtils in one call from load. A set url is loaded with the chosen scale type, FIT_XY when
 * none is given, plus the resize options. Without a url, the resource id is set on the view
 * instead, and that id is 0 if setResId was never called.
 */
package com.xiaomi.smarthome.common.plug.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * Loads a url or a resource into a drawee view through FrescoUtils.
 */
public class FrescoImageLoader {
    private final Builder builder;

    private FrescoImageLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * A url wins over a resource id.
     */
    public void load() {
        SimpleDraweeView view = builder.draweeView;
        if (builder.url != null) {
            ScalingUtils.ScaleType scaleType = builder.scaleType == null
                    ? ScalingUtils.ScaleType.FIT_XY : builder.scaleType;
            FrescoUtils.loadImage(view, builder.url, scaleType, builder.resizeOptions);
        } else {
            FrescoUtils.setResourceImage(view, builder.resId);
        }
    }

    public static class Builder {
        private SimpleDraweeView draweeView;
        private String url;
        private int resId;
        private ScalingUtils.ScaleType scaleType;
        private ResizeOptions resizeOptions;

        public Builder setDraweeView(SimpleDraweeView draweeView) {
            this.draweeView = draweeView;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setScaleType(ScalingUtils.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder setResizeOptions(ResizeOptions resizeOptions) {
            this.resizeOptions = resizeOptions;
            return this;
        }

        /**
         * FrescoUtils' default image stands as the placeholder, so the id is not kept.
         */
        public Builder setPlaceholderResId(int placeholderResId) {
            // Returns the builder itself so that a call chain can continue past this setter.
            return this;
        }

        public FrescoImageLoader build() {
            // The loader keeps a reference to this builder rather than a copy, so setters called
            // after build still change what a later load uses.
            return new FrescoImageLoader(this);
        }
    }
}
