/*
 * Models bookable appointment slots. The wrapper holds a list of day entries, each with a date
 * string, an int day status, an int weekday and the list of that day's time slots. All members are
 * direct field accessors, with no validation or conversion.
 */
package com.aw.auction.entity;

import java.util.List;

public class AppointmentTimeEntity {

    private String msg;
    private int status;
    /**
     * Unlike wrappers that hold a single data object, data here is a list with one DataBean per
     * day. It stays null until it is set.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String appDate;
        /**
         * appDateStatus and appWeekDay are stored as plain ints, with no range checks, so any
         * value the setters receive is kept as is.
         */
        private int appDateStatus;
        private int appWeekDay;
        private List<AppDayTimesBean> appDayTimes;

        public String getAppDate() {
            return appDate;
        }

        public int getAppDateStatus() {
            return appDateStatus;
        }

        public int getAppWeekDay() {
            return appWeekDay;
        }

        public List<AppDayTimesBean> getAppDayTimes() {
            return appDayTimes;
        }

        public void setAppDate(String appDate) {
            this.appDate = appDate;
        }

        public void setAppDateStatus(int appDateStatus) {
            this.appDateStatus = appDateStatus;
        }

        public void setAppWeekDay(int appWeekDay) {
            this.appWeekDay = appWeekDay;
        }

        public void setAppDayTimes(List<AppDayTimesBean> appDayTimes) {
            this.appDayTimes = appDayTimes;
        }

        /**
         * One time slot. The text form timeStr and the numeric timeNumber are set separately and
         * never derived from each other, so they can disagree. select is separate from timeStatus
         * and defaults to false.
         */
        public static class AppDayTimesBean {

            private String timeStr;
            private int timeNumber;
            private int timeStatus;
            private boolean select;

            public int getTimeNumber() {
                return timeNumber;
            }

            public int getTimeStatus() {
                return timeStatus;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setTimeNumber(int timeNumber) {
                this.timeNumber = timeNumber;
            }

            public void setTimeStatus(int timeStatus) {
                this.timeStatus = timeStatus;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }
        }
    }
}
