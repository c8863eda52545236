/*
 * Date helpers that work in the device's default time zone: a yyyyMMdd key for the current day,
 * saved to shared preferences by saveLastDate and compared field by field by isMoreThanOneDay; a
 * chat-style formatter that picks a pattern by whether a time falls today, yesterday or earlier;
 * and a ten-minute proximity test.
 */
package cn.elreza.ko.tv.datasource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class TimeUtils {

    private static final Logger logger = Logger.getLogger(TimeUtils.class);

    /**
     * 获取今天的键值，格式为yyyyMMdd
     */
    @SuppressLint("SimpleDateFormat")
    private static String getTodayKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String key = sdf.format(new Date(System.currentTimeMillis()));
        // Falls back to eight zeros so callers can always take substrings up to index 8.
        if (TextUtils.isEmpty(key) || key.length() != 8) {
            key = "00000000";
        }
        return key;
    }

    /**
     * 会话中显示的时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatChatTime(Date date) {
        long time = date.getTime();
        String format = "M月d日 HH:mm";
        Calendar calendar = Calendar.getInstance();

        // Midnight of the current day; the second Calendar below gives 23:59:59.999 of the same
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTime().getTime();

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long todayEnd = calendar.getTime().getTime();

        boolean isToday = false;
        TimeRange today = new TimeRange();
        today.startTime = todayStart;
        today.endTime = todayEnd;

        // Both bounds are exclusive: a time exactly at 00:00:00.000 or 23:59:59.999 is not treated
        // as today.
        isToday = time > today.startTime && time < today.endTime;

        if (isToday) {
            Calendar c = GregorianCalendar.getInstance();
            c.setTime(date);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            // Buckets by the 24-hour value: 18-23 evening, 0-6 early morning, 12-17 afternoon,
            // 7-11 morning; hh prints a 12-hour value, so 20:30 becomes "晚上 08:30" and 14:05
            // becomes "下午 02:05".
            if (hour > 17) {
                // 晚上
                format = "晚上 hh:mm";
            } else if (hour >= 0 && hour <= 6) {
                // 凌晨
                format = "凌晨 hh:mm";
            } else if (hour > 11 && hour <= 17) {
                // 下午
                format = "下午 hh:mm";
            } else {
                // 上午
                format = "上午 hh:mm";
            }
        } else {
            // 判断是否为昨天
            boolean isYesterday = false;
            calendar = Calendar.getInstance();
            // Same window shifted back one day; times after today's end also reach this check,
            // fail it and take the month-day format.
            calendar.add(Calendar.DATE, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            todayStart = calendar.getTime().getTime();

            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);

            todayEnd = calendar.getTime().getTime();

            TimeRange yesterday = new TimeRange();
            yesterday.startTime = todayStart;
            yesterday.endTime = todayEnd;

            isYesterday = time > yesterday.startTime && time < yesterday.endTime;

            format = isYesterday ? "昨天 HH:mm" : "M月d日 HH:mm";
        }

        // Month and day print unpadded under M and d, while HH pads hours to two digits.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * 保存当天的日期
     */
    public static void saveLastDate(Context context) {
        // Overwrites the stored key on each call, so isMoreThanOneDay compares against the latest
        // save.
        SharedPreferenceUtils.setString(context, "SAVE_LAST_TIME", getTodayKey());
    }

    /**
     * 时间相差10分钟以内
     * @param currentTime 当前时间
     * @param lastTime 上次时间
     * @return 10分钟内时间相同
     */
    public static boolean isWithinTenMinutes(long currentTime, long lastTime) {
        long timeSpan = currentTime - lastTime;
        long tenMinSpan = 10 * 60 * 1000;
        // Uses the absolute difference, so argument order does not matter; 599999 ms gives true,
        // 600000 gives false.
        return (timeSpan < 0 ? -timeSpan : timeSpan) < tenMinSpan;
    }

    public static boolean isMoreThanOneDay(Context context) {
        // With no saved key yet, the result stays true.
        boolean result = true;
        
        String lastTime = SharedPreferenceUtils.getString(context, "SAVE_LAST_TIME", "");
        if (!TextUtils.isEmpty(lastTime)) {
            String currTime = getTodayKey();
            // Expects an eight-digit key as written by saveLastDate; shorter or non-numeric text
            // makes substring or parseInt throw.
            int t1 = Integer.parseInt(lastTime.substring(0, 4));
            int t2 = Integer.parseInt(lastTime.substring(4, 6));
            int t3 = Integer.parseInt(lastTime.substring(6, 8));

            int t4 = Integer.parseInt(currTime.substring(0, 4));
            int t5 = Integer.parseInt(currTime.substring(4, 6));
            int t6 = Integer.parseInt(currTime.substring(6, 8));

            //若出现新的年份，则返回true
            if (t4 > t1) {
                logger.d("isMoreThanOneDay -> true1  lastTime = " + lastTime + " currTime = " + currTime);
            } else {
                //若在同一年份下月份更大，则返回true
                if (t4 == t1 && t5 > t2) {
                    logger.d("isMoreThanOneDay -> true2  lastTime = " + lastTime + " currTime = " + currTime);
                } else {
                    //若处于同一月份，天数已超过1天则返回true
                    if (t4 == t1 && t5 == t2 && t6 > t3) {
                        logger.d("isMoreThanOneDay -> true3  lastTime = " + lastTime + " currTime = " + currTime);
                    } else {
                        //若两次日期都无效则返回true
                        if (lastTime.equals("00000000") && currTime.equals("00000000")) {
                            logger.d("isMoreThanOneDay -> true4  lastTime = " + lastTime + " currTime = " + currTime);
                        } else {
                            logger.d("isMoreThanOneDay -> false  lastTime = " + lastTime + " currTime = " + currTime);
                            result = false;
                        }
                    }
                }
            }

        }
        return result;
    }
}
