// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.assist.helper;

import com.petterp.floatingx.assist.FxAnimation;
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle;

public class AppHelper {

    public final int layoutId;
    public final boolean enableLog;
    public final String logTag;
    public final boolean enableAllInstall;
    public final float assistTop;
    public final float assistBottom;
    public final float assistLeft;
    public final float assistRight;
    public final boolean enableEdgeAdsorption;
    public final float edgeOffset;
    public final boolean enableScrollOutsideScreen;
    public final boolean enableAbsoluteFix;
    public final boolean enableAnimation;
    public final FxAnimation animationImpl;
    public final float bottomBorderMargin;
    public final float leftBorderMargin;
    public final float rightBorderMargin;
    public final boolean enableTouch;
    public final IFxProxyTagActivityLifecycle tagActivityLifecycle;

    private AppHelper(Builder b) {
        layoutId = b.layoutId;
        enableLog = b.enableLog;
        logTag = b.logTag;
        enableAllInstall = b.enableAllInstall;
        assistTop = b.assistTop;
        assistBottom = b.assistBottom;
        assistLeft = b.assistLeft;
        assistRight = b.assistRight;
        enableEdgeAdsorption = b.enableEdgeAdsorption;
        edgeOffset = b.edgeOffset;
        enableScrollOutsideScreen = b.enableScrollOutsideScreen;
        enableAbsoluteFix = b.enableAbsoluteFix;
        enableAnimation = b.enableAnimation;
        animationImpl = b.animationImpl;
        bottomBorderMargin = b.bottomBorderMargin;
        leftBorderMargin = b.leftBorderMargin;
        rightBorderMargin = b.rightBorderMargin;
        enableTouch = b.enableTouch;
        tagActivityLifecycle = b.tagActivityLifecycle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int layoutId;
        private boolean enableLog;
        private String logTag;
        private boolean enableAllInstall = true;
        private float assistTop;
        private float assistBottom;
        private float assistLeft;
        private float assistRight;
        private boolean enableEdgeAdsorption = true;
        private float edgeOffset;
        private boolean enableScrollOutsideScreen = true;
        private boolean enableAbsoluteFix;
        private boolean enableAnimation;
        private FxAnimation animationImpl;
        private float bottomBorderMargin;
        private float leftBorderMargin;
        private float rightBorderMargin;
        private boolean enableTouch = true;
        private IFxProxyTagActivityLifecycle tagActivityLifecycle;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog, String tag) {
            this.enableLog = enableLog;
            this.logTag = tag;
            return this;
        }

        public Builder setEnableAllInstall(boolean enable) {
            this.enableAllInstall = enable;
            return this;
        }

        public Builder setEnableAssistDirection(float top, float bottom, float left, float right) {
            this.assistTop = top;
            this.assistBottom = bottom;
            this.assistLeft = left;
            this.assistRight = right;
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean enable) {
            this.enableEdgeAdsorption = enable;
            return this;
        }

        public Builder setEdgeOffset(float edgeOffset) {
            this.edgeOffset = edgeOffset;
            return this;
        }

        public Builder setEnableScrollOutsideScreen(boolean enable) {
            this.enableScrollOutsideScreen = enable;
            return this;
        }

        public Builder setEnableAbsoluteFix(boolean enable) {
            this.enableAbsoluteFix = enable;
            return this;
        }

        public Builder setEnableAnimation(boolean enable) {
            this.enableAnimation = enable;
            return this;
        }

        public Builder setAnimationImpl(FxAnimation animationImpl) {
            this.animationImpl = animationImpl;
            return this;
        }

        public Builder setBottomBorderMargin(float margin) {
            this.bottomBorderMargin = margin;
            return this;
        }

        public Builder setLeftBorderMargin(float margin) {
            this.leftBorderMargin = margin;
            return this;
        }

        public Builder setRightBorderMargin(float margin) {
            this.rightBorderMargin = margin;
            return this;
        }

        public Builder setEnableTouch(boolean enable) {
            this.enableTouch = enable;
            return this;
        }

        public Builder setTagActivityLifecycle(IFxProxyTagActivityLifecycle lifecycle) {
            this.tagActivityLifecycle = lifecycle;
            return this;
        }

        public AppHelper build() {
            return new AppHelper(this);
        }
    }
}
