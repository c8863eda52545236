/*
 * Draws a virtual game joystick as a base image with a draggable knob, and turns touches on it
 * into direction events for a listener. The constructors load nine cached base images and stored
 * settings, and onSizeChanged derives the center, the knob and travel radii and the dead zone from
 * the view size. onLayout records the view's global rectangle and enlarges its touch area through
 * the parent, and onTouchEvent relies on that rectangle to turn raw touch points into local
 * positions. Each touch that leaves the dead zone is classified either on a grid around the center
 * or by angle, swaps the base image for that direction and notifies the listener. xPosition and
 * yPosition are shared by the touch handling, updateJoystickStatus, the direction helpers and
 * onDraw, which pulls the knob back inside the travel radius before drawing it.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.widget.R;

/**
 * @description 可变的虚拟游戏手柄 , 摇杆的图片用bitmap形式设置
 */
@SuppressWarnings("deprecation")
public class JoystickView extends View {
    /**
     * Callback for joystick changes; the view holds a single listener, set through
     * setOnJoystickActionListener.
     */
    public interface OnJoystickActionListener {
        /**
         * @param pressed -------按钮是否响应事件
         * @param x        ------x offset from the center, scaled by the joystick radius
         * @param y        ------y offset from the center, scaled by the joystick radius
         * @param currentDirection the current direction when you change the
         *                 joystick,it's a static int value
         * @param radian   between the axis X and Joystick in counter-clockwise direction.
         *                 Values are [-PI, PI]
         */
        void onActionChanged(boolean pressed, double x, double y, int currentDirection, double radian);

    }

    private static final String TAG = "AngelJoystickView";
    private final static Logger LOG = Logger.getLogger(JoystickView.class);

    /**
     * Preference key for the paint alpha of both bitmaps, read once during construction with a
     * default of 100 out of 255.
     */
    public static final String ALPHAVALUE = "alphaValue";

    /**
     * Read during construction into JoysScale; setJoysScale does not write it back.
     */
    public static final String JOYSCALE_KEY = "joyScaleKey"; //游戏手柄大小变化比例key

    /**
     * Read during construction into limitZoom with original_limitZoom as the default.
     */
    public static final String DEAD_ZONE_FACTOR_KEY = "dead_zone_factor_value"; // 摇杆死区比例 key

    /**
     * When the stored flag is true (the default), directions come from the 3x3 grid of
     * getDirectionIn8WaysByXY; when false, they come from the angle and mDirectionMode.
     */
    public static final String BASE_ON = "base_on"; // 是否按坐标判断方向

    /**
     * Mode values accepted by setHandleDirectionMode; getDirection matches them as the literals 1
     * and 2 and treats anything else as 8 ways.
     */
    private static final int DIRECTION_MODE_8_WAYS = 0;
    private static final int DIRECTION_MODE_4_WAYS = 1;
    private static final int DIRECTION_MODE_2_WAYS = 2;

    public static final int NONE = 0;

    public static final int UP = 1;

    public static final int UP_RIGHT = 2;

    public static final int RIGHT = 3;

    public static final int DOWN_RIGHT = 4;

    public static final int DOWN = 5;

    public static final int DOWN_LEFT = 6;

    public static final int LEFT = 7;

    public static final int UP_LEFT = 8;


    /**
     * Angle limits in radians, counter-clockwise from the positive x axis, used by the direction
     * helpers to cut the circle into sectors.
     */
    public static final double PI_HALF = Math.PI / 2;
    public static final double PI_Minus_HALF = -Math.PI / 2;
    public static final double PI_1_4s = Math.PI / 4;
    public static final double PI_3_4s = Math.PI * 3 / 4;
    public static final double PI_3_2s = Math.PI * 3 / 2; // 270度
    public static final double PI_5_8s = Math.PI * 5 / 8; // 112.5
    public static final double PI_1_8s = Math.PI / 8; // 22.5
    public static final double PI_1_2s = Math.PI / 2; // 90
    public static final double PI_3_8s = Math.PI * 3 / 8; // 67.5
    public static final double PI_7_8s = Math.PI * 7 / 8; // 157.5
    //Minus方向是与正方向相反的。
    public static final double PI_Minus_1_4s = Math.PI / -4;
    public static final double PI_Minus_3_4s = Math.PI * -3 / 4;
    public static final double PI_Minus_1_8s = Math.PI / -8; // -22.5
    public static final double PI_Minus_3_8s = Math.PI * -3 / 8; // -67.5
    public static final double PI_Minus_5_8s = Math.PI * -5 / 8; // -112.5
    public static final double PI_Minus_7_8s = Math.PI * -7 / 8; // -157.5
    public static final double PI_Minus_1_2s = -Math.PI / 2; // -90
    public static final double PI_Minus_3_2s = -Math.PI * 3 / 2; // -270

    /**
     * The order must follow the direction constants, because setBGDrawable uses a direction value
     * (NONE = 0 through UP_LEFT = 8) directly as an index into the bitmaps built from this list.
     */
    private static final int[] DEFAULT_KEY_IMAGEIDS = new int[]{
            R.drawable.gamepad_hand_ball_bg,
            R.drawable.gamepad_hand_ball_bg_t,
            R.drawable.gamepad_hand_ball_bg_rt,
            R.drawable.gamepad_hand_ball_bg_r,
            R.drawable.gamepad_hand_ball_bg_rb,

            R.drawable.gamepad_hand_ball_bg_b,
            R.drawable.gamepad_hand_ball_bg_lb,
            R.drawable.gamepad_hand_ball_bg_l,
            R.drawable.gamepad_hand_ball_bg_lt};

    private Drawable mBackground;

    /**
     * Half of the smaller side of the base bitmap.
     */
    private int mBGBmpRadius;

    /**
     * Half of the smaller side of the knob bitmap; onDraw divides buttonRadius by it to get the
     * knob's scale factor.
     */
    private int mBmpRadius;

    /**
     * Row markers returned by verticalIn8Ways; their values matter only in that they differ from
     * each other.
     */
    private final int topMark = 101;
    private final int middleMark = 102;
    private final int buttomMark = 103;


    private float original_limitZoom = 0.1f; //描述了摇杆的死区比例
    private int original_threshold = 256; //触发的阈值
    private int original_JoysScale = 8; // 摇杆的scale比例
    private int limitZoomR = 0; //死区的半径
    private float limitZoom = 0.25f;  ///死区比例系数为 limitZoomR / viewRadius  viewbg 直径的 1/2
    /**
     * Holds a squared distance in pixels, so the default of 256 means the finger has moved 16 px
     * from the down point; setThreshold stores the square of its argument.
     */
    private int threshold = 256;
    /**
     * Overwritten during construction by the stored value, whose default is original_JoysScale.
     */
    private int JoysScale = 10;

    private OnJoystickActionListener mActionListener = null;

    /**
     * Set on ACTION_DOWN, and chooses whether ACTION_MOVE trusts the event's local coordinates or
     * derives them from raw screen coordinates.
     */
    private boolean downEventInViewArea = false;

    private int preXPosition = 0; // 按下时摇杆的position
    private int preYPosition = 0; // 按下时摇杆的position
    private int xPosition = 0;  // 直接陪摇杆的position, ---这意味着他不局限与底盘的范围如果超过底盘了
    private int yPosition = 0; //直接陪摇杆的position,

    /**
     * Half the view's width and height, set in onSizeChanged; positions are measured against this
     * point.
     */
    private int centerX = 0;
    private int centerY = 0;

    private Paint mBtnPaint = null;

    /**
     * The smaller of centerX and centerY, which is the radius of the largest circle that fits in
     * the view.
     */
    private int viewRadius = 0;
    /**
     * The farthest the knob center may travel from the view center, equal to viewRadius minus
     * buttonRadius, so the knob stays inside the view.
     */
    private int joystickRadius = 0;

    /**
     * Drawn radius of the knob in pixels, viewRadius * JoysScale / 23 with integer division.
     */
    private float buttonRadius = 0;

    private double lastAngle = 0; // 保存 上次角的角度，以便计算的时候使用

    private Bitmap mStickBmp = null;
    private Bitmap mBGBmp = null;
    private Matrix mDrawMatrix = new Matrix();
    private Matrix mBGDrawMatrix = new Matrix();
    /**
     * The view's visible rectangle in global coordinates, filled in onLayout; it stays empty until
     * the first layout, so contain tests fail until then.
     */
    private Rect mGlobalRect = new Rect();

    /**
     * Pixels added to each side of the hit rectangle by the touch delegate that onLayout installs.
     */
    private int scaledLeft = 100; // 扩大的区域
    private int scaledTop = 100;
    private int scaledRight = 100;
    private int scaledBottom = 100;


    /**
     * The enlarged touch rectangle in parent coordinates once expandTouchArea has run, and the
     * plain hit rectangle after onSizeChanged.
     */
    Rect mTouchRect = new Rect();


    /**
     * These arrays are static, so all instances share them, and each instance's initialization
     * replaces them with freshly filled arrays.
     */
    private static Drawable[] mBGDrawable;
    private static Bitmap[] mBGBitmap;

    private int mDirectionMode = 0; //游戏方向模式，默认是8方向


    // when controlByXY is true, the direction is computed from xPosition and yPosition
    private boolean controlByXY = true;


    /**
     * Compared with squared offsets so the dead-zone test needs no square root.
     */
    private int mDeadZoneRegionSquare; //死区半径的平方


    public JoystickView(Context context) {
        super(context);
        this.initJoystickView(context, null);
    }

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initJoystickView(context, attrs);
    }

    public JoystickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initJoystickView(context, attrs);
    }

    /**
     * Picks the angle classifier for the mode: 1 gives 4 ways, 2 gives 2 ways, and any other value
     * gives 8 ways.
     */
    private int getDirection(double radian, int mDirectionMode) {
        int direction;
        switch (mDirectionMode) {
            case 1:
                direction = getDirectionIn4Ways(radian);
                break;
            case 2:
                direction = getDirectionIn2Ways(radian);
                break;
            default:
                direction = getDirectionIn8Ways(radian);
        }
        return direction;
    }

    /**
     * Splits on the vertical axis: angles strictly between -PI/2 and PI/2 give RIGHT, and all
     * others, including exactly straight up or down, give LEFT.
     */
    private int getDirectionIn2Ways(double radian) {

        if (radian < PI_1_2s && radian > PI_Minus_1_2s) {
            return RIGHT;
        } else {
            return LEFT;
        }
    }

    /**
     * Quarter sectors centered on the axes: [-PI/4, PI/4) is RIGHT, [PI/4, 3PI/4) is UP, [-3PI/4,
     * -PI/4) is DOWN, and the rest, around PI and -PI, is LEFT.
     */
    private int getDirectionIn4Ways(double radian) {

        if (radian < PI_1_4s && radian >= PI_Minus_1_4s) {
            return RIGHT;
        } else if (radian < PI_3_4s && radian >= PI_1_4s) {
            return UP;
        } else if (radian >= PI_Minus_3_4s && radian < PI_Minus_1_4s) {
            return DOWN;
        } else {
            return LEFT;
        }
    }

    /**
     * Eighth sectors each PI/4 wide and centered on a direction; for example 0.5 rad lies between
     * PI/8 (about 0.39) and 3PI/8 (about 1.18), so it returns UP_RIGHT, and angles near PI or -PI
     * fall through to LEFT.
     */
    private int getDirectionIn8Ways(double radian) {
        if (radian < PI_5_8s && radian >= PI_3_8s) {
            return UP;
        } else if (radian < PI_3_8s && radian >= PI_1_8s) {
            return UP_RIGHT;
        } else if (radian < PI_1_8s && radian > PI_Minus_1_8s) {
            return RIGHT;
        } else if (radian < PI_Minus_1_8s && radian >= PI_Minus_3_8s) {
            return DOWN_RIGHT;
        } else if (radian < PI_Minus_3_8s && radian >= PI_Minus_5_8s) {
            return DOWN;
        } else if (radian < PI_Minus_5_8s && radian >= PI_Minus_7_8s) {
            return DOWN_LEFT;
        } else if (radian < PI_7_8s && radian >= PI_5_8s) {
            return UP_LEFT;
        } else {
            return LEFT;
        }
    }

    /**
     * Splits the view into a 3x3 grid whose middle row and column are 2 * limitZoomR wide around
     * the center; with center (100, 100) and limitZoomR 25, the point (60, 130) has x <= 75 and y
     * >= 125, giving DOWN_LEFT. The middle cell matches no case and stays NONE.
     */
    private int getDirectionIn8WaysByXY() {
        int direction = NONE;
        if (xPosition <= (centerX - limitZoomR)) {
            switch (verticalIn8Ways()) {
                case topMark:
                    direction = UP_LEFT; //topleft
                    break;
                case middleMark:
                    direction = LEFT; //middleleft
                    break;
                case buttomMark:
                    direction = DOWN_LEFT; //buttomleft
                    break;
            }
        } else if (xPosition > (centerX - limitZoomR) && xPosition < (centerX + limitZoomR)) {
            switch (verticalIn8Ways()) {
                case topMark:
                    direction = UP; //topmiddle
                    break;
                case buttomMark:
                    direction = DOWN; //buttommiddle
                    break;
            }
        } else if (xPosition >= centerX + limitZoomR) {
            switch (verticalIn8Ways()) {
                case topMark:
                    direction = UP_RIGHT; //topright
                    break;
                case middleMark:
                    direction = RIGHT; //middleright
                    break;
                case buttomMark:
                    direction = DOWN_RIGHT; //buttomright
                    break;
            }
        }
        return direction;
    }

    /**
     * Reads a float from the shared preferences returned by SharedPreferenceUtils.
     */
    public static float getFloat(Context context, String key, float defValue) {
        SharedPreferences settingsPreferences = SharedPreferenceUtils.getSharedPreferences(context);
        return getFloat(settingsPreferences, key, defValue);
    }

    /**
     * Returns defValue when no preferences object is given.
     */
    public static float getFloat(SharedPreferences settingsPreferences, String key, float defValue) {
        if (null != settingsPreferences) {
            return settingsPreferences.getFloat(key, defValue);
        }

        return defValue;
    }

    private int getMin(int p1, int p2) {
        return p1 >= p2 ? p2 : p1;
    }

    public static Editor getSharedPreferencesEditor(Context context) {
        SharedPreferences settingsPreferences = SharedPreferenceUtils.getSharedPreferences(context);
        return settingsPreferences.edit();
    }

    /**
     * When pressed, the offsets are divided by joystickRadius, so with joystickRadius 80 an
     * xOffset of 40 reports 0.5; the offsets are taken before clamping, so a finger beyond the
     * travel circle can report values above 1. Every call in this class passes true.
     */
    private void handleAction2(boolean actionChanged, int xOffset, int yOffset, double radian,
                               int currentDirection) {
        if (actionChanged) {
            if (mActionListener != null) {
                double xx = xOffset / (double) joystickRadius;
                double yy = yOffset / (double) joystickRadius;
                mActionListener.onActionChanged(actionChanged, xx, yy, currentDirection, radian);
            }
        } else if (!actionChanged) {
            if (mActionListener != null)
                mActionListener.onActionChanged(actionChanged, 0, 0, NONE, 0);
        }
    }

    /**
     * Reports a press with no direction; onTouchEvent uses it both inside the dead zone and when a
     * gesture ends.
     */
    private void handleNoneAction() {
        if (mActionListener != null) {
            mActionListener.onActionChanged(true, 0, 0, NONE, 0);
        }
    }

    /**
     * requestLayout is posted 100 ms later on a Handler tied to the calling thread's looper; the
     * layout pass runs onLayout again, which refreshes mGlobalRect and the touch delegate.
     */
    private void invalidateView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        }, 100);
    }

    /**
     * Takes the full size the parent offers for EXACTLY and AT_MOST, and 200 px when the size is
     * UNSPECIFIED.
     */
    private int measure(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        result = (specMode == MeasureSpec.UNSPECIFIED) ? 200 : specSize;
        return result;
    }

    /**
     * The direction must be 0 to 8 so it falls inside the nine cached bitmaps.
     */
    private void setBGDrawable(int direction) {
        mBGBmp = mBGBitmap[direction];
    }

    /**
     * commit() writes the value synchronously before returning.
     */
    public static void setFloat(Editor settingsEditor, String key, float value) {
        if (null != settingsEditor) {
            settingsEditor.putFloat(key, value);
            settingsEditor.commit();
        }
    }

    public static void setfloat(Context context, String key, float value) {
        Editor settingsEditor = getSharedPreferencesEditor(context);
        setFloat(settingsEditor, key, value);

    }

    /**
     * Screen y grows downward, so the abs terms make points above the center give positive angles.
     * The result is in [-PI, PI], and lastAngle keeps the last result.
     */
    private double updateRadian() {
        // Each branch below excludes xPosition == centerX before dividing, so atan never gets a
        // zero denominator.
        double radian = Math.PI;
        // Example: an offset of (+30, -30), which is above and to the right on screen, gives
        // atan(-1), whose absolute value is PI/4.
        if (xPosition > centerX) { // 1, 4
            if (yPosition < centerY) { // 1
                radian = Math.abs(Math.atan((double) (yPosition - centerY)
                        / (xPosition - centerX))); //弧度
                lastAngle = radian;
            } else if (yPosition > centerY) { // 4
                radian = -Math.abs(Math.atan((double) (yPosition - centerY)
                        / (xPosition - centerX)));
                lastAngle = radian;
            } else {
                radian = 0;
                lastAngle = radian;
            }

        } else if (xPosition < centerX) { // 2, 3
            if (yPosition < centerY) { // 2
                // Example: an offset of (-30, -30), which is above and to the left, gives PI -
                // PI/4 = 3PI/4, and (-30, +30) gives -3PI/4 in the branch below.
                radian = Math.PI
                        - Math.abs(Math.atan((double) (yPosition - centerY)
                        / (xPosition - centerX)));
                lastAngle = radian;
            } else if (yPosition > centerY) { // 3
                radian = -(Math.PI - Math.abs(Math.atan((double) (yPosition - centerY)
                        / (xPosition - centerX))));
                lastAngle = radian;
            } else {
                // A point exactly left of the center gives -PI, which the classifiers map to LEFT.
                radian = -Math.PI;
                lastAngle = radian;
            }

        } else {
            // On the vertical axis the angle is +PI/2 above the center, -PI/2 below it, and 0 at
            // the center itself.
            radian = 0;
            if (yPosition > centerY) {
                radian = PI_Minus_HALF;
                lastAngle = radian;
            } else if (yPosition < centerY) {
                radian = PI_HALF;
                lastAngle = radian;
            } else {
                radian = 0;
                lastAngle = radian;
            }
        }
        return radian;
    }

    /**
     * Classifies yPosition into the top, middle or bottom band; the middle band is the open
     * interval within limitZoomR of centerY.
     */
    private int verticalIn8Ways() {
        int markTmep = 0;
        if (yPosition <= (centerY - limitZoomR)) {
            markTmep = topMark;
        } else if (yPosition > (centerY - limitZoomR)
                && yPosition < (centerY + limitZoomR)) {
            markTmep = middleMark;
        } else if (yPosition >= centerY + limitZoomR) {
            markTmep = buttomMark;
        }
        return markTmep;
    }

    public void expandTouchArea(final int left, final int top, final int right, final int bottom) {
        ((View) getParent()).post(new Runnable() {
            @Override
            public void run() {
                // This runs after being posted to the parent's queue, so the hit rectangle
                // reflects the completed layout.
                Rect bounds = new Rect();
                setEnabled(true);
                // getHitRect gives this view's bounds in the parent's coordinates, which is what a
                // TouchDelegate on the parent expects.
                getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                mTouchRect = bounds;
                // The delegate forwards touches that land in the enlarged rectangle, but outside
                // this view, to this view.
                TouchDelegate touchDelegate = new TouchDelegate(bounds, JoystickView.this);

                // Each call replaces the parent's previous touch delegate, so the parent holds
                // only one enlarged area at a time.
                if (View.class.isInstance(getParent())) {
                    ((View) getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public int getJoysScale() {
        return JoysScale;
    }

    public float getLimitZoom() {
        return limitZoom;
    }

    public int getThreshold() {
        return threshold;
    }

    public Rect getTouchRect() {
        return mTouchRect;
    }

    /**
     * Builds the per-direction base bitmaps, loads the stored scale, dead-zone factor, direction
     * source and alpha, and chooses the knob bitmap; onSizeChanged later turns these into pixel
     * sizes.
     */
    protected void initJoystickView(Context context, AttributeSet attrs) {
        mBGDrawable = new Drawable[DEFAULT_KEY_IMAGEIDS.length];
        mBGBitmap = new Bitmap[DEFAULT_KEY_IMAGEIDS.length];
        for (int counter = 0; counter < DEFAULT_KEY_IMAGEIDS.length; counter++) {
            // From LOLLIPOP on, the overload with a theme argument is used, with null for no
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBGDrawable[counter] = getResources().getDrawable(DEFAULT_KEY_IMAGEIDS[counter], null);

            } else {
                mBGDrawable[counter] = getResources().getDrawable(DEFAULT_KEY_IMAGEIDS[counter]);
            }

        }
        // 缓存各方向的底盘图片
        for (int counter = 0; counter < DEFAULT_KEY_IMAGEIDS.length; counter++) {
            // Only BitmapDrawable images can be used as bitmaps here; for any other drawable, the
            // neutral base image is decoded in its place.
            if (null != mBGDrawable[counter] && mBGDrawable[counter] instanceof BitmapDrawable) {
                Bitmap loadBitmap = ((BitmapDrawable) mBGDrawable[counter]).getBitmap();
                mBGBitmap[counter] = loadBitmap;
            } else {
                mBGBitmap[counter] = BitmapFactory.decodeResource(getResources(), R.drawable.gamepad_hand_ball_bg);
            }
        }
        this.JoysScale = SharedPreferenceUtils.getInt(context, JOYSCALE_KEY,
                original_JoysScale);
        limitZoom = getFloat(context, DEAD_ZONE_FACTOR_KEY,
                original_limitZoom);
        // Read from preferences, this decides how onTouchEvent classifies direction; the setters
        // in this class do not change it.
        controlByXY = SharedPreferenceUtils.getBoolean(context, BASE_ON, true);
        this.setTag(TAG);
        mBtnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBtnPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Paint alpha runs from 0 to 255, so the default of 100 draws both bitmaps partly
        // transparent.
        int mAlpha = SharedPreferenceUtils.getInt(context, ALPHAVALUE, 100);
        mBtnPaint.setAlpha(mAlpha);
        // The base and knob bitmaps and their radii are set here, from the attributes when they
        // are given and from the default images otherwise.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JoystickView);
            mBackground = a.getDrawable(R.styleable.JoystickView_backgroundSrc);
            // The base always starts as the neutral image at index 0, whether or not attributes
            // are given.
            mBGBmp = mBGBitmap[0];
            mBGBmpRadius = getMin(mBGBmp.getWidth() / 2,
                    mBGBmp.getHeight() / 2);
            Drawable stickBmp = a.getDrawable(R.styleable.JoystickView_stickSrc);
            // The stickSrc attribute is used only when it is a BitmapDrawable; otherwise the
            // default knob image is decoded.
            if (null != stickBmp && stickBmp instanceof BitmapDrawable) {
                mStickBmp = ((BitmapDrawable) stickBmp).getBitmap();
                mBmpRadius = getMin(mStickBmp.getWidth() / 2,
                        mStickBmp.getHeight() / 2);
            } else {
                mStickBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gamepad_hand_ball);
                mBmpRadius = getMin(mStickBmp.getWidth() / 2,
                        mStickBmp.getHeight() / 2);
            }
            a.recycle();
        } else {
            mBGBmp = mBGBitmap[0];
            mBGBmpRadius = getMin(mBGBmp.getWidth() / 2,
                    mBGBmp.getHeight() / 2);
            mStickBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gamepad_hand_ball);
            mBmpRadius = getMin(mStickBmp.getWidth() / 2,
                    mStickBmp.getHeight() / 2);
        }
    }

    /**
     * Draws the knob scaled to buttonRadius at the current position, then draws the base image
     * over it in a square around the center.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Distance of the knob from the center, used to pull it back onto the travel circle.
        double length = Math.sqrt((xPosition - centerX)
                * (xPosition - centerX) + (yPosition - centerY)
                * (yPosition - centerY));
        if (length >= joystickRadius) {
            // The clamp writes back into the shared position. For example, with joystickRadius 80,
            // an offset of (120, 160) has length 200 and becomes (48, 64).
            xPosition = (int) ((xPosition - centerX) * joystickRadius / length + centerX);
            yPosition = (int) ((yPosition - centerY) * joystickRadius / length + centerY);
        }
        // Scaling by buttonRadius / mBmpRadius gives the knob bitmap a radius of buttonRadius, and
        // the translation puts its top-left corner one radius above and to the left of the
        // position.
        mDrawMatrix.postScale(buttonRadius / mBmpRadius, buttonRadius
                / mBmpRadius);
        mDrawMatrix.postTranslate(xPosition - buttonRadius, yPosition
                - buttonRadius);
        canvas.drawBitmap(mStickBmp, mDrawMatrix, mBtnPaint);

        // Half-size of the base square; with viewRadius 100 and buttonRadius 34 it is 61, so the
        // base fills a 122 px square around the center.
        int offset = (int) (viewRadius - buttonRadius - 5);

        Rect rect = new Rect(centerX - offset, centerY - offset, centerX + offset, centerY + offset);

        // The base is drawn second, so it paints over the knob wherever the two overlap.
        canvas.drawBitmap(mBGBmp, null, rect, mBtnPaint);

        // postScale and postTranslate add to the matrix, so it must be reset or the next frame
        // would stack on this one.
        mDrawMatrix.reset();
        mBGDrawMatrix.reset();
    }

    /**
     * Refreshes the global rectangle that onTouchEvent uses for raw coordinates, then enlarges the
     * touch area by the scaled* margins.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Raw touch coordinates are compared with this rectangle, and its left and top are
        // subtracted from them to give local positions.
        this.getGlobalVisibleRect(mGlobalRect); // 根据父窗口拿到下面的visiblerect 全局的，相对于父窗口内容的rect多少， 宽高是自己的。然后延
        // 伸左边这个点和上面这个点到父亲窗口左上角
        this.expandTouchArea(scaledLeft, scaledTop, scaledRight, scaledBottom);
    }

    /**
     * Forces a square view whose side is the smaller of the two measured sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = measure(widthMeasureSpec);
        int height = measure(heightMeasureSpec);
        // Taking the minimum keeps the view square, so viewRadius equals half of its side.
        int d = Math.min(width, height);
        setMeasuredDimension(d, d);
    }

    /**
     * Derives all pixel geometry from the new size and puts the knob back at the center.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Shifting right by one halves the size; a 200 px view has its center at (100, 100).
        centerX = w >> 1;
        centerY = h >> 1;
        viewRadius = getMin(centerX, centerY);
        xPosition = centerX;
        yPosition = centerY;
        // With viewRadius 100 and JoysScale 8, 800 / 23 gives 34 in integer arithmetic, so
        // buttonRadius is 34 and joystickRadius is 66.
        buttonRadius = (viewRadius * JoysScale) / 23;
        joystickRadius = viewRadius - (int) buttonRadius;
        // With viewRadius 100 and limitZoom 0.1, the dead-zone radius is 10 and its square is 100.
        limitZoomR = (int) (viewRadius * limitZoom); // 死区的半径
        mDeadZoneRegionSquare = limitZoomR * limitZoomR; //死区半径的平方
        // Resets the touch rectangle to the plain hit bounds until the posted expandTouchArea
        // replaces it.
        this.getHitRect(mTouchRect);


    }

    /**
     * Moves the knob to the touch point, classifies the direction outside the dead zone, swaps the
     * base image and notifies the listener; any action other than DOWN or MOVE resets to the
     * center. It always returns true, so this view keeps receiving the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen-based and stay meaningful when the event is routed here from
        // the enlarged area, which is why positions from outside the view are derived from them.
        int rawXPosition = (int) event.getRawX();
        int rawYPosition = (int) event.getRawY();
        int curXPosition = (int) event.getX();
        int curYPosition = (int) event.getY();
        double length = 0; // distance between the click point and center point
        int action = event.getAction();
        double radian = 0;
        boolean actionChanged = false;
        // True only when the raw point lies inside this view's visible rectangle as recorded at
        // the last layout.
        boolean contain = mGlobalRect.contains(rawXPosition, rawYPosition);
        int currentDirection = NONE;
        int xOffset = 0;
        int yOffset = 0;
        int dis = 0;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A move inside the view takes local coordinates only when the gesture also
                // started inside; otherwise it uses raw minus the view's global origin.
                if (contain) {
                    if (downEventInViewArea) {
                        //点击坐标在按钮范围类， 那么移动效果和abosult-> 可能点击区域只有一半的按钮区域
                        xPosition = curXPosition;
                        yPosition = curYPosition;
                    } else { //点击区域不在的按钮的范围，可能出现滑动块
                        xPosition = (int) (rawXPosition - mGlobalRect.left);
                        yPosition = (int) (rawYPosition - mGlobalRect.top);
                    }
                } else { // may be move out of the joystick area, then the position should change
                    xPosition = rawXPosition - mGlobalRect.left;
                    yPosition = rawYPosition - mGlobalRect.top;
                }
                // Squared distance from the down point, compared with the squared threshold; it
                // decides only whether the view is redrawn.
                dis = (xPosition - preXPosition)
                        * (xPosition - preXPosition)
                        + (yPosition - preYPosition)
                        * (yPosition - preYPosition);
                // Example: moving 12 px right and 10 px down gives 144 + 100 = 244, which is below
                // 256, so no redraw follows.
                actionChanged = (dis >= threshold);
                xOffset = (xPosition - centerX);
                yOffset = (yPosition - centerY);
                int sq = xOffset * xOffset + yOffset * yOffset;
                // With a dead-zone radius of 10, an offset of (6, 7) gives 85 < 100 and reports no
                // direction.
                if (sq >= mDeadZoneRegionSquare) {
                    // In grid mode radian stays 0, so the listener receives a zero angle alongside
                    // the grid direction.
                    if (controlByXY) {
                        currentDirection = getDirectionIn8WaysByXY();
                        setBGDrawable(currentDirection);
                        handleAction2(true, xOffset, yOffset, radian, currentDirection);

                    } else {
                        radian = updateRadian();
                        currentDirection = getDirection(radian, mDirectionMode);
                        setBGDrawable(currentDirection);
                        handleAction2(true, xOffset, yOffset, radian, currentDirection);
                    }

                } else {
                    // Inside the dead zone the base image is left as it was, and the listener gets
                    // a pressed event with no direction.
                    handleNoneAction();
                }

                break;
            // The down point is stored in preXPosition and preYPosition as the reference for the
            // move threshold.
            case MotionEvent.ACTION_DOWN:
                if (contain) {
                    downEventInViewArea = true;
                    xPosition = curXPosition;
                    yPosition = curYPosition;
                    preXPosition = curXPosition;
                    preYPosition = curYPosition;
                } else {
                    // A down outside the visible rectangle can arrive through the parent's touch
                    // delegate.
                    downEventInViewArea = false;
                    xPosition = rawXPosition - mGlobalRect.left;
                    yPosition = rawYPosition - mGlobalRect.top;
                    preXPosition = rawXPosition - mGlobalRect.left;
                    preYPosition = rawYPosition - mGlobalRect.top;
                }
                xOffset = (xPosition - centerX);
                yOffset = (yPosition - centerY);
                int squareLength = xOffset * xOffset + yOffset * yOffset;
                // A press outside the dead zone reports a direction at once, without waiting for a
                // move.
                if (squareLength >= mDeadZoneRegionSquare) {
                    if (controlByXY) {
                        currentDirection = getDirectionIn8WaysByXY();
                        setBGDrawable(currentDirection);
                        handleAction2(true, xOffset, yOffset, radian, currentDirection);
                    } else {
                        radian = updateRadian();
                        currentDirection = getDirection(radian, mDirectionMode);
                        setBGDrawable(currentDirection);
                        handleAction2(true, xOffset, yOffset, radian, currentDirection);
                    }
                } else {
                    handleNoneAction();
                }

                actionChanged = true;
                break;
            // This branch also covers ACTION_UP, ACTION_CANCEL and any multi-touch action codes,
            // since getAction() is compared whole.
            default:
                //恢复到原始素材
                setBGDrawable(0);

                downEventInViewArea = false;
                xPosition = centerX;
                yPosition = centerY;
                preXPosition = xPosition;
                preYPosition = yPosition;
                handleNoneAction();
                actionChanged = true;
                break;
        }

        // The clamp below applies only beyond joystickRadius + buttonRadius; onDraw then pulls any
        // position beyond joystickRadius back onto the circle.
        length = Math.sqrt((xPosition - centerX) * (xPosition - centerX)
                + (yPosition - centerY) * (yPosition - centerY));
        // Example: with joystickRadius 66 and buttonRadius 34, a point 120 px from the center is
        // pulled in to 66 px along the same line.
        if (length > joystickRadius + buttonRadius) {
            xPosition = (int) ((xPosition - centerX) * joystickRadius / length + centerX);
            yPosition = (int) ((yPosition - centerY) * joystickRadius / length + centerY);
        }

        if (actionChanged) {
            invalidate();
        }
        // Returning true consumes every event, including those delivered through the touch
        // delegate.
        return true;
    }

    //重新设置摇杆的方向模式
    public void setHandleDirectionMode(int direction) {
        // Only 0, 1 and 2 are accepted; the mode affects direction only when controlByXY is false.
        if (direction != DIRECTION_MODE_4_WAYS && direction != DIRECTION_MODE_2_WAYS && direction != DIRECTION_MODE_8_WAYS) {
            throw new IllegalArgumentException();
        }
        mDirectionMode = direction;

    }

    /**
     * Recomputes the knob and travel radii from the current viewRadius, but not the dead zone; the
     * new scale is not saved to preferences here.
     */
    public void setJoysScale(int joysScale) {
        JoysScale = joysScale;
        buttonRadius = (viewRadius * JoysScale) / 23;
        joystickRadius = viewRadius - (int) buttonRadius;
        invalidate();
        invalidateView();
    }

    /**
     * If this is called before the view has a size, viewRadius is 0 and the dead zone stays 0
     * until onSizeChanged recomputes it from limitZoom.
     */
    public void setLimitZoom(float limitZoom) {
        this.limitZoom = limitZoom;
        limitZoomR = (int) (viewRadius * limitZoom); // 死区的半径
        mDeadZoneRegionSquare = limitZoomR * limitZoomR; //死区半径的平方
        invalidate();
        invalidateView();
    }

    /**
     * Replaces the single listener; a null listener stops callbacks, since every notification
     * checks it first.
     */
    public void setOnJoystickActionListener(OnJoystickActionListener listener, long refreshRate) {
        mActionListener = listener;
    }

    public void setThreshold(int threshold) {
        // Stores the square so that onTouchEvent can compare it with squared distances; for
        // example, 16 is stored as 256, and getThreshold returns the squared value.
        this.threshold = threshold * threshold;
        invalidate();
        invalidateView();
    }

    /**
     * Places the knob against the edge for a direction when mode is 0, using the visible
     * rectangle's size; for example, a width of 200 and a buttonRadius of 34 put RIGHT at x = 166.
     * It neither changes the base image nor notifies the listener.
     */
    public void updateJoystickStatus(int currentDirection, int mode) {
        if (mode == 0) {
            switch (currentDirection) {
                case UP:
                    // Positions are local, so the midpoint of the rectangle's width is the center
                    // column.
                    this.xPosition = this.mGlobalRect.width() / 2;
                    this.yPosition = (int) (this.buttonRadius);
                    break;
                case UP_RIGHT:
                    this.xPosition = (int) (this.mGlobalRect.width() - this.buttonRadius);
                    this.yPosition = (int) (this.buttonRadius);
                    break;
                case RIGHT:
                    this.xPosition = (int) (this.mGlobalRect.width() - this.buttonRadius);
                    this.yPosition = this.mGlobalRect.height() / 2;
                    break;
                case DOWN_RIGHT:
                    this.xPosition = (int) (this.mGlobalRect.width() - this.buttonRadius);
                    this.yPosition = (int) (this.mGlobalRect.height() - this.buttonRadius);
                    break;
                case DOWN:
                    this.xPosition = this.mGlobalRect.width() / 2;
                    this.yPosition = (int) (this.mGlobalRect.height() - this.buttonRadius);
                    break;
                case DOWN_LEFT:
                    this.xPosition = (int) this.buttonRadius;
                    this.yPosition = (int) (this.mGlobalRect.height() - this.buttonRadius);
                    break;
                case LEFT:
                    this.xPosition = (int) this.buttonRadius;
                    this.yPosition = this.mGlobalRect.height() / 2;
                    break;
                case UP_LEFT:
                    this.xPosition = (int) this.buttonRadius;
                    this.yPosition = (int) this.buttonRadius;
                    break;
                default:
                    this.xPosition = this.mGlobalRect.width() / 2;
                    this.yPosition = this.mGlobalRect.height() / 2;
                    break;
            }
        } else {
            // Any mode other than 0 returns the knob to the center whatever the direction; onDraw
            // then clamps the position as usual.
            this.xPosition = this.mGlobalRect.width() / 2;
            this.yPosition = this.mGlobalRect.height() / 2;
        }
        this.invalidate();
    }
}
