/*
 * Computes millisecond boundaries for days, weeks and months and formats dates as strings.
 * SimpleDateFormat is used with Locale.CHINA throughout. Day boundaries come from snapping a
 * timestamp with a modulo by the day length, after shifting it by the default zone's raw offset.
 * The week helpers build on getWeek, which numbers Monday as 1 through Sunday as 7, and
 * getWeekFormatDate builds on getFirstAndLastDayOfWeek. Every method is static and reads the clock
 * on each call, with no shared state.
 */
package com.aw.auction.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    //获取一日的毫秒值
    public static long getOneDayTimes(){
        // 86,400,000 fits in an int, so the int product is exact and is only widened to long on
        // return.
        return 1000 * 60 * 60 * 24;
    }

    //获取30天的毫秒值
    public static long getOneMonthTimes(){
        // 30 days is 2,592,000,000 ms, which is more than Integer.MAX_VALUE (2,147,483,647). The
        // 1000L literal makes the whole product long.
        return 1000L * 60 * 60 * 24 * 30;
    }
    /**
     * @Method 获取今天0点(00:00)
     */
    public static long getZeroDayTime(){
        long now = System.currentTimeMillis();
        // Adding the raw offset gives ms since local midnight after the modulo. For example, at
        // 10:00 local in a +8h zone, (now+28,800,000) % 86,400,000 = 36,000,000, and subtracting
        // that lands on 00:00.
        return now - (now + TimeZone.getDefault().getRawOffset()) % (1000 * 60 * 60 * 24);
    }
    /**
     * @Method 获取今天23:59:59
     */
    public static long getTwelveTime(){
        long now = System.currentTimeMillis();
        // Uses the same midnight snap as getZeroDayTime, then adds one day minus 1000 ms, which
        // gives 23:59:59.000 local.
        return now - (now + TimeZone.getDefault().getRawOffset()) % (1000 * 60 * 60 * 24)+ getOneDayTimes()-1000;
    }
    /**
     * @param millisSecond 毫秒
     * @return for example:  1时30分
     */
    public static String longTimeToString(long millisSecond) {
        // Drops leftover seconds and milliseconds. For example, 5,400,000 ms gives 5400 s, then 90
        // min, then hour 1 and minute 30, so "1时30分". Under one hour the hour part is a literal
        // "0", so 1,800,000 ms gives "0时30分".
        long tempSecond = millisSecond / 1000;
        long minute = tempSecond / (60);
        if (minute < 60) {
            return "0" + "时" + minute + "分";
        }
        int hour = (int) minute / (60);
        minute = (int) minute % 60;
        return hour + "时" + minute + "分";
    }

    // 获得当前年份
    public static int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 获取某月第一天0点和最后一天23:59:59的时间
    public static long[] getFirstAndLastDayOfMouth(int subtraction){
        // subtraction shifts the month: 0 is the current month, -1 the previous one and 1 the next
        // one. The day is set to 1 after the shift, and the time of day is still the current time.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, subtraction);
        cal.set(Calendar.DAY_OF_MONTH,1);
        long start = cal.getTime().getTime();
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, subtraction);
        //获取当前月最后一天
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        long end = cal.getTime().getTime();
        // Both ends still carry the current time of day. Start is snapped to 00:00 and end to
        // 23:59:59 using the same raw-offset modulo as getZeroDayTime.
        return new long[]{
                start-(start+TimeZone.getDefault().getRawOffset())%(long)(1000 * 60 * 60 * 24),
                end-(end+TimeZone.getDefault().getRawOffset())%(long)(1000 * 60 * 60 * 24)+ getOneDayTimes()-1000
        };
    }

    // 获取某月的总天数
    public static int getMonthAllDay(int subtraction){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, subtraction);
        cal.set(Calendar.DAY_OF_MONTH,1);
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month, so the DATE read next is the month's length.
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DATE);
    }

    // 获取x个月前的日期
    public static String getLeftMouthData(String formatStr,int mouths){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -mouths);
        // mouths is subtracted, so a negative value gives a date in a later month. The time of day
        // is kept.
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(cal.getTime());
    }

    // 获取这个月从1号到今天的总天数
    public static int getMonthDayFromFirstToToday(){
        // Formats today as "dd" and parses it, so "07" becomes 7. The result equals today's day of
        // the month.
        return Integer.valueOf(longTimeToString("dd",System.currentTimeMillis()));
    }

    // 单位毫秒 按指定格式返回
    public static String longTimeToString(String formatStr,long time){
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(time));
    }

    // 获取x周前的日期
    public static String getLeftWeekData(String oneformatStr,String twoformatStr,int week){
        int oneWeek = getWeek();
        // With Monday=1, going back oneWeek-1 days reaches Monday and going forward 7-oneWeek days
        // reaches Sunday. For a Wednesday (3) with week 0, that is now−2 days to now+4 days. Each
        // week adds a further 7-day shift back. Only the date part is shown, through the two
        // formats joined by "至".
        return new SimpleDateFormat(oneformatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()-getOneDayTimes()*(oneWeek-1)-getOneDayTimes()*7*week))
                +"至"+new SimpleDateFormat(twoformatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()+getOneDayTimes()*(7-oneWeek)-getOneDayTimes()*7*week));
    }

    // 获取今天
    public static String getTodayData(String formatStr){
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    // 获取x天前日期
    public static String getLeftDayData(String formatStr,int day){
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()-getOneDayTimes()*day));
    }

    // 获取明天日期
    public static String getDayLaterData(String formatStr){
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()+getOneDayTimes()));
    }

    // 获取昨天日期
    public static String getDayAgoData(String formatStr){
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(System.currentTimeMillis()-getOneDayTimes()));
    }

    // 获取今天时周几 返回：1 周一 2 周二。。。。7 周日
    public static int getWeek(){
        Calendar aCalendar = Calendar.getInstance();
        // The weekday is read in GMT+8 regardless of the device zone, while the day-boundary
        // methods use the default zone's raw offset.
        aCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). The switch remaps it to Monday 1
        // through Sunday 7, and 0 is returned only for a value outside 1–7.
        String week = String.valueOf(aCalendar.get(Calendar.DAY_OF_WEEK));
        switch (week){
            case "1":
                return 7;
            case "2":
                return 1;
            case "3":
                return 2;
            case "4":
                return 3;
            case "5":
                return 4;
            case "6":
                return 5;
            case "7":
                return 6;
        }
        return 0;
    }

    //按指定格式解析日期字符串 返回 时间戳，解析失败时返回当前时间
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern,Locale.CHINA);
        // Preset to the current time, so a ParseException returns "now" after printing the stack
        // trace.
        Date date = new Date();
        try{
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //获取这周周一和周末的日期 type == 0  本周， > 0 表示几周前 , < 0  后几周
    public static long[] getFirstAndLastDayOfWeek(int type){
        int oneWeek = getWeek();
        long secondMillis = System.currentTimeMillis();
        // Snaps to today's local midnight, the same way as getZeroDayTime.
        secondMillis = secondMillis-(secondMillis+TimeZone.getDefault().getRawOffset())%(long)(1000 * 60 * 60 * 24);

        long d=getOneDayTimes()*(oneWeek-1);
        // For a Wednesday (oneWeek 3) with type 1, start is midnight − 2 days − 7 days, which is
        // Monday 00:00 of the previous week.
        long start = secondMillis-d-getOneDayTimes()*7* type;



        // End is today's 23:59:59 plus 7-oneWeek days, which reaches Sunday, shifted back by the
        // same 7·type days as start.
        long end = secondMillis + getOneDayTimes()-1000+ getOneDayTimes()*(7-oneWeek)
                -getOneDayTimes()*7* type;
        System.out.println("cal.getTime().getTime()-->");
        return new long[]{
                start,
                end  };
    }

    //获取这周的星期格式化date
    public static String[] getWeekFormatDate(String formatStr){
        String[] dates = new String[7];
        long[] thisWeekDate = getFirstAndLastDayOfWeek(0);
        long end = thisWeekDate[1];
        // Walks back from Sunday 23:59:59: i=0 fills dates[6] (Sunday) and i=6 fills dates[0]
        // (Monday), so the array runs from Monday to Sunday.
        for(int i = 0;i<7;i++){
            dates[6-i] = longTimeToString(formatStr,end-getOneDayTimes()*i);
        }
        return dates;
    }

    /**
     * @Method 计算某个时间对应的星期编码：周日 7，周一 6 ... 周六 1
     * @param date 为空时取当前时间
     */
    public static int getWeekOfDate(Date date) {
        // DAY_OF_WEEK−1 gives 0 for Sunday through 6 for Saturday, so this table maps Sunday to 7,
        // Monday to 6 and Saturday to 1. A null date means the current time.
        int[] weekDaysCode = { 7, 6, 5, 4, 3, 2, 1 };
        Calendar calendar = Calendar.getInstance();
        if(date != null){
            calendar.setTime(date);
        }
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDaysCode[w];
    }

    /**
     * @Method 计算某个时间是周几
     * @param date 为0时取当前时间
     */
    public static int getWeekOfDate(long date) {
        // This table maps Sunday to 7 and Monday to 1 through Saturday to 6, the same numbering as
        // getWeek. A timestamp of exactly 0 is treated as the current time.
        int[] weekDaysCode = { 7, 1, 2, 3, 4, 5, 6 };
        Calendar calendar = Calendar.getInstance();
        if(date != 0){
            calendar.setTime(new Date(date));
        }
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDaysCode[w];
    }
}
