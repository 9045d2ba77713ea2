/*
 * Models one date's bookable time slots split into three lists (am, noon and pm), each holding
 * TimeBean entries with a name, a status string and two flags. All members are plain field
 * accessors, and each list stays null until it is set.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * 可预约时间
 */
public class ATimeEntity {

    private List<TimeBean> am;
    private List<TimeBean> pm;
    private List<TimeBean> noon;
    private String date;

    public List<TimeBean> getAm() {
        return am;
    }

    public void setAm(List<TimeBean> am) {
        this.am = am;
    }

    public List<TimeBean> getPm() {
        return pm;
    }

    public void setPm(List<TimeBean> pm) {
        this.pm = pm;
    }

    public List<TimeBean> getNoon() {
        return noon;
    }

    public void setNoon(List<TimeBean> noon) {
        this.noon = noon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * select and usable are independent booleans that both start false. Nothing here links them,
     * so a slot can be marked selected while usable is false.
     */
    public static class TimeBean {

        private boolean select;
        private String name;
        private String status;
        private boolean usable;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isUsable() {
            return usable;
        }

        public void setUsable(boolean usable) {
            this.usable = usable;
        }
    }
}
