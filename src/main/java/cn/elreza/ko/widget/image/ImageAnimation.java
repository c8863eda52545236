/*
 * Static helpers that animate ImageViews. They build frame animations from numbered image
 * resources looked up by name at run time, and provide alpha fades, horizontal slides, rotations
 * from anim resources, and start and stop of looping effect animations.
 * createAnimationDrawableFromLazyRes assembles the frames. The startEffectAnimation overloads
 * attach the result as the view's image, loop it and show the view. stopEffectAnimation stops it,
 * detaches it and recycles its frame bitmaps, so a stopped drawable cannot be shown again.
 * Slide-in helpers make the view visible as they start, while slide-out helpers, stopRotate and
 * stopEffectAnimation set it GONE.
 */
package cn.elreza.ko.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.elreza.ko.game.AppConfig;
import cn.elreza.ko.game.DrawableLoader;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;

/**
 * 图像相关的动画效果
 */
public class ImageAnimation {
    /** 日志 */
    private static final Logger LOG = Logger.getLogger(ImageAnimation.class);
    // 游戏效果类型
    /** 默认的第一个值 */
    private static final int EFFECT_BASE = 0;
    /** 加速的闪电 */
    public static final int EFFECT_THUNDER_FLASH = EFFECT_BASE;;
    /** 蓝色圆环火焰 */
    public static final int EFFECT_BLUE_FIRE = EFFECT_BASE + 1;
    /** 闪电效果 */
    public static final int EFFECT_LIGHTNING_FLASH = EFFECT_BASE + 2;
    /** 闪电效果(横着的) */
    public static final int EFFECT_THUNDER_FLASH_HORIZONTAL = EFFECT_BASE + 3;
    /** 旋转效果 */
    public static final int EFFECT_REVOLVE = EFFECT_BASE + 4;

    /**
     * Highest effect id. EFFECT_MAX equals this value, so the range check in startEffectAnimation
     * accepts ids 0 through 5.
     */
    public static final int EFFECT_RACEHALL = EFFECT_BASE + 5;

    /** 默认的最大值 */
    private static final int EFFECT_MAX = EFFECT_BASE + 5;

    /**
     * 动态构建Android动画列表
     *
     * @param pContext 上下文
     * @param pResPrefix 资源前缀
     * @param pDuration 一帧的延迟
     * @param pStartIndex 开始的索引
     * @param pEndIndex 结束的索引
     */
    public static AnimationDrawable createAnimationDrawableFromLazyRes(final Context pContext, final String pResPrefix, final int pDuration, int pStartIndex, final int pEndIndex) {
        // 参数校验
        if (pStartIndex >= pEndIndex && pStartIndex >= 0) {
            // Thrown when a non-negative start is at or past the end, for example start 9 with end
            // 9. A valid call needs a start below the end.
            throw new IllegalArgumentException("pStartIndex should be greate than 0, pStartIndex should be less than pEndIndex");
        }

        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (; pStartIndex <= pEndIndex; pStartIndex++) {
            // Frame names follow "<prefix>_<index>.png", so prefix effect_revolve with index 3
            // gives effect_revolve_3.png. Both ends of the range are included.
            String currentFrameResName = String.format("%s_%d.png", pResPrefix, pStartIndex);
            // A frame is skipped when DrawableLoader returns null for it. The result can therefore
            // hold fewer frames than indices, or none at all.
            Drawable currentFrameResId = DrawableLoader.getDrawable2(pContext, currentFrameResName);
            if (null != currentFrameResId) {
                animationDrawable.addFrame(currentFrameResId, pDuration);
            }
        }
        // Each frame shows for pDuration milliseconds. The one-shot flag is not set here, so
        // callers decide whether the animation loops.
        return animationDrawable;
    }

    /**
     * 动态构建Android动画列表 重复播放相同帧
     *
     * @param pRepeatConuht 重复播放的次数
     * @param pAddStartIndex 重复结束后追加帧的结束索引
     */
    public static AnimationDrawable createAnimationDrawableFromLazyRes(final Context pContext, final String pResPrefix, final int pDuration, int pStartIndex, final int pEndIndex, int pRepeatConuht, int pAddStartIndex) {
        // 参数校验
        if (pStartIndex >= pEndIndex && pStartIndex >= 0) {
            // The same check as the plain overload: a non-negative start at or past the end is
            // rejected.
            throw new IllegalArgumentException("pStartIndex should be greate than 0, pStartIndex should be less than pEndIndex");
        }

        AnimationDrawable animationDrawable = new AnimationDrawable();
        // The start-to-end range, both ends included, is added pRepeatConuht times. A count of
        // zero or less adds none of these frames.
        for (int j = 0; j < pRepeatConuht; j++) {
            for (int i = pStartIndex; i <= pEndIndex; i++) {
                String currentFrameResName = String.format("%s_%d.png", pResPrefix, i);
                Drawable currentFrameResId = DrawableLoader.getDrawable2(pContext, currentFrameResName);
                if (null != currentFrameResId) {
                    animationDrawable.addFrame(currentFrameResId, pDuration);
                }
            }
        }
        // A tail from the start index up to pAddStartIndex is then added once. For example, start
        // 1, end 4, repeat 2 and add 2 yields frames 1,2,3,4,1,2,3,4,1,2. If pAddStartIndex is
        // below the start, no tail is added.
        for (; pStartIndex <= pAddStartIndex; pStartIndex++) {
            String currentFrameResName = String.format("%s_%d.png", pResPrefix, pStartIndex);
            Drawable currentFrameResId = DrawableLoader.getDrawable2(pContext, currentFrameResName);
            if (null != currentFrameResId) {
                animationDrawable.addFrame(currentFrameResId, pDuration);
            }
        }
        return animationDrawable;
    }


    /**
     * 根据指定透明时间控制淡入
     *
     * @param pImageView 图像
     * @param pFromAlpha 起始透明值
     * @param pToAlpha 终了透明值
     * @param pDuration 持续时间
     */
    static void fade(final ImageView pImageView, final float pFromAlpha, final float pToAlpha, final int pDuration) {
        // A null view is ignored. Fill-after is set, so when the animation ends the view stays
        // drawn at pToAlpha.
        if (null != pImageView) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(pFromAlpha, pToAlpha);
            alphaAnimation.setDuration(pDuration);
            alphaAnimation.setFillAfter(true);
            // Decelerating, so the alpha changes fastest at the beginning and settles gently at
            // pToAlpha.
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            pImageView.startAnimation(alphaAnimation);
        }
    }

    /**
     * 淡入
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void fadeIn(final ImageView pImageView, final int pDuration) {
        // The animation begins at alpha 0, so an already visible view first jumps to transparent
        // and then fades up.
        fade(pImageView, 0f, 1f, pDuration);
    }

    /**
     * 淡出
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void fadeOut(final ImageView pImageView, final int pDuration) {
        // Fill-after holds alpha 0 at the end. The view therefore stays unseen but keeps VISIBLE
        // and still takes layout space.
        fade(pImageView, 1f, 0f, pDuration);
    }

    /**
     * 居左切入事件
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void leftIn(final ImageView pImageView, final int pDuration, final AnimationListener pAnimationListener) {
        if (null != pImageView) {
            // X moves from one parent width to the left of the view's final spot to its own
            // position (-parentWidth to 0). Y stays fixed in absolute units.
            TranslateAnimation TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
            if (null != pAnimationListener) {
                // The wrapper makes the view visible before forwarding onAnimationStart. A GONE
                // view can then slide in, and the caller's listener already sees it visible.
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        pImageView.setVisibility(View.VISIBLE);
                        pAnimationListener.onAnimationStart(pAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {
                        pAnimationListener.onAnimationRepeat(pAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        pAnimationListener.onAnimationEnd(pAnimation);
                    }
                });
            } else {
                // Even with no caller listener, a listener is still needed so the view becomes
                // visible when the slide starts.
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        pImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {

                    }
                });
            }
            TranslateAnimation.setDuration(pDuration);
            // Accelerate-decelerate eases the slide at both ends. The same interpolator is used by
            // every slide helper here.
            TranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            pImageView.startAnimation(TranslateAnimation);
        }
    }

    /**
     * 居左切出动画
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void leftOut(final ImageView pImageView, final int pDuration, final AnimationListener pAnimationListener) {
        if (null != pImageView) {
            // X moves from the view's own position to one parent width to the left. No fill-after
            // is set, and hiding the view at the end keeps it from reappearing at its start
            // position.
            TranslateAnimation TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
            if (null != pAnimationListener) {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        pAnimationListener.onAnimationStart(pAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {
                        pAnimationListener.onAnimationRepeat(pAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        // The view is set to GONE before the caller's onAnimationEnd runs, so that
                        // listener sees the view already hidden.
                        pImageView.setVisibility(View.GONE);
                        pAnimationListener.onAnimationEnd(pAnimation);
                    }
                });
            } else {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        // Without a caller listener, the end callback only hides the view.
                        pImageView.setVisibility(View.GONE);
                    }
                });
            }
            TranslateAnimation.setDuration(pDuration);
            TranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            pImageView.startAnimation(TranslateAnimation);
        }
    }

    /**
     * 释放AnimationDrawable中的图片对象
     *
     * @param pAnimationDrawable 需要释放的动画
     */
    private static void recycleAnimationDrawable(AnimationDrawable pAnimationDrawable) {
        // Only BitmapDrawable frames have their bitmaps recycled. Other frames, such as the
        // transparent ColorDrawable added for some effects, and bitmaps that are already recycled
        // are skipped. After this call the drawable cannot be drawn, so it must already be
        // detached from any view.
        int nFrameNumber = pAnimationDrawable.getNumberOfFrames();
        if (nFrameNumber > 0) {
            for (int i = 0; i < nFrameNumber; i++) {
                Drawable frameDrawable = pAnimationDrawable.getFrame(i);
                if (nFrameNumber > 0 && frameDrawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) frameDrawable).getBitmap();
                    if (null != bitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * 居右切入事件
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void rightIn(final ImageView pImageView, final int pDuration, final AnimationListener pAnimationListener) {
        if (null != pImageView) {
            // Mirrors leftIn: X starts one parent width to the right (+parentWidth) and ends at
            // the view's own position.
            TranslateAnimation TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
            if (null != pAnimationListener) {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        // The view is made visible at start so a hidden view can slide in, as in
                        // leftIn.
                        pImageView.setVisibility(View.VISIBLE);
                        pAnimationListener.onAnimationStart(pAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {
                        pAnimationListener.onAnimationRepeat(pAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        pAnimationListener.onAnimationEnd(pAnimation);
                    }
                });
            } else {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        pImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {

                    }
                });
            }
            TranslateAnimation.setDuration(pDuration);
            TranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            pImageView.startAnimation(TranslateAnimation);
        }
    }

    /**
     * 居右切出事件
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     */
    public static void rightOut(final ImageView pImageView, final int pDuration, final AnimationListener pAnimationListener) {
        if (null != pImageView) {
            // Mirrors leftOut, moving one parent width to the right, with the view hidden at the
            // end.
            TranslateAnimation TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
            if (null != pAnimationListener) {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {
                        pAnimationListener.onAnimationStart(pAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {
                        pAnimationListener.onAnimationRepeat(pAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        pImageView.setVisibility(View.GONE);
                        pAnimationListener.onAnimationEnd(pAnimation);
                    }
                });
            } else {
                TranslateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation pAnimation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation pAnimation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation pAnimation) {
                        pImageView.setVisibility(View.GONE);
                    }
                });
            }
            TranslateAnimation.setDuration(pDuration);
            TranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            pImageView.startAnimation(TranslateAnimation);
        }
    }

    /**
     * 设置图片进行渐变动画
     *
     * @param pImageView 图像
     * @param pDuration 持续时间
     * @param pBitmap 资源
     */
    public static void setImageBitmapFadeWay(final ImageView pImageView, final int pDuration, final Bitmap pBitmap) {
        if (null != pImageView) {
            // Works in two stages. The view first dims from 1 to 0.5 over pDuration. At the end
            // the bitmap is swapped, and fade brings the view back from 0.5 to 1 over another
            // pDuration, so the whole change takes twice pDuration.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
            alphaAnimation.setDuration(pDuration);
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            alphaAnimation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation pAnimation) {

                }

                @Override
                public void onAnimationRepeat(Animation pAnimation) {
                }

                @Override
                public void onAnimationEnd(Animation pAnimation) {
                    // The new bitmap is set when the dimming ends. The following fade uses
                    // fill-after, so the view finishes held at full alpha.
                    pImageView.setImageBitmap(pBitmap);
                    ImageAnimation.fade(pImageView, 0.5f, 1.0f, pDuration);
                }
            });
            pImageView.startAnimation(alphaAnimation);
        }
    }

    /**
     * 播放指定资源前缀的帧动画
     *
     * @param pContext 上下文
     * @param pImageView 图像
     * @param pFilePrefix 前缀
     * @param pDuration 延迟
     */
    public static void startEffectAnimation(final Context pContext, final ImageView pImageView, final String pFilePrefix,
                                            final int pDuration, final int pStart, final int pMax) {
        // This overload checks nothing: a null view throws, and a start at or past the end throws
        // IllegalArgumentException from the builder.
        AnimationDrawable animationDrawable = createAnimationDrawableFromLazyRes(pContext, pFilePrefix, pDuration, pStart, pMax);
        pImageView.setImageDrawable(animationDrawable);
        // Looping is forced with setOneShot(false) before start, so the effect repeats until
        // stopEffectAnimation is called.
        animationDrawable.setOneShot(false);
        animationDrawable.start();
        pImageView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据效果类型播放对应的帧动画效果
     */
    public static void startEffectAnimation(final ImageView pImageView, int pEffectType, final Context pContext) {
        // A null view or an id outside 0 to EFFECT_MAX (5) returns with the view unchanged.
        if (null == pImageView || pEffectType < EFFECT_BASE || pEffectType > EFFECT_MAX) {
            return;
        }

        AnimationDrawable animationDrawable = new AnimationDrawable();
        switch (pEffectType) {
            case EFFECT_THUNDER_FLASH:
                // 1000 / 10 gives 100 ms per frame, ten frames a second. Thirteen frames make one
                // loop of 1.3 s.
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, "effect_lightning", 1000 / 10, 1, 13);
                break;
            case EFFECT_BLUE_FIRE:
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, "effect_fire_blue", 1000 / 10, 1, 13);
                break;
            case EFFECT_LIGHTNING_FLASH:
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, "effect_btn_lightning", 1000 / 10, 1, 9);
                // A transparent 1000 ms frame is appended after the 9 frames (900 ms). Each cycle
                // therefore shows the flash and then a one-second gap, 1.9 s in all.
                animationDrawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 1000);
                break;
            case EFFECT_THUNDER_FLASH_HORIZONTAL:
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, "effect_lightning_horizonta", 1000 / 10, 1, 9);
                // The same pause frame as above: 9 frames of 100 ms followed by 1000 ms of
                // transparency per loop.
                animationDrawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 1000);
                break;
            case EFFECT_REVOLVE:
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, "effect_revolve", 1000 / 10, 1, 8);
                break;
            case EFFECT_RACEHALL:
                // The prefix is AppConfig's value followed by "lighting". The expression 1000 / 10
                // * 3 / 2 evaluates left to right to 100 * 3 / 2 = 150 ms per frame, so 12 frames
                // take 1.8 s.
                animationDrawable = createAnimationDrawableFromLazyRes(pContext, AppConfig.getInstance().value + "lighting", 1000 / 10 * 3 / 2, 1, 12);
                break;
            default:
                break;
        }
        // The drawable is set as the image source rather than the background, because
        // stopEffectAnimation reads it back through getDrawable.
        pImageView.setImageDrawable(animationDrawable);
        animationDrawable.setOneShot(false);
        animationDrawable.start();
        pImageView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置图片进行旋转
     *
     * @param pContext 上下文
     * @param pImageView 图像
     */
    public static void startRotate(final Context pContext, final ImageView pImageView) {
        if (null != pImageView) {
            // Any running animation is cleared first, so the new rotation replaces it rather than
            // competing with it.
            pImageView.clearAnimation();
            Animation rotate = AnimationUtils.loadAnimation(pContext, R.anim.ko_radar);
            // setAnimation only attaches the animation. startNow sets its start time to now, so it
            // runs from the next draw.
            pImageView.setAnimation(rotate);
            rotate.startNow();
            pImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 使用指定的动画资源设置图片进行旋转
     *
     * @param pImageView 图片
     * @param pAnimResId 动画资源ID
     */
    public static void startRotate(final Context pContext, final ImageView pImageView, final int pAnimResId) {
        if (null != pImageView) {
            // Same steps as the other startRotate, but with an anim resource the caller supplies.
            pImageView.clearAnimation();
            Animation rotate = AnimationUtils.loadAnimation(pContext, pAnimResId);
            pImageView.setAnimation(rotate);
            rotate.startNow();
            pImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止特效动画
     *
     * @param pImageView 图像
     */
    public static void stopEffectAnimation(final ImageView pImageView) {
        if (null != pImageView) {
            Drawable drawable = pImageView.getDrawable();
            // Only a view whose current image is an AnimationDrawable is changed. Otherwise the
            // view, including its visibility, is left as it is.
            if (drawable instanceof AnimationDrawable) {// 回收前进行判断
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
                pImageView.clearAnimation();
                // The drawable is detached before its bitmaps are recycled, so the view never
                // tries to draw recycled bitmaps.
                pImageView.setImageDrawable(null);
                recycleAnimationDrawable(animationDrawable);
                pImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置图片停止旋转
     *
     * @param pImageView 图像
     */
    public static void stopRotate(final Context pContext, final ImageView pImageView) {
        if (null != pImageView) {
            // Clearing the animation removes the running rotation, and the view is then hidden,
            // reversing what startRotate showed.
            pImageView.clearAnimation();
            pImageView.setVisibility(View.GONE);
        }
    }
}
