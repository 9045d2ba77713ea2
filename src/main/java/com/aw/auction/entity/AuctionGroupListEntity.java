/*
 * Models one JSON reply as a tree of mutable beans that Gson fills by reflection. The root keeps
 * msg, status and a data object. Data splits into a pageArea bean of 209 string slots keyed "0"
 * through "208", and a pageData bean of int counters, a loose orders list and a list of
 * RecordsBean entries. Gson writes straight into the private fields, matching JSON keys to field
 * names by default or to @SerializedName values, so the getters and setters take no part in
 * parsing and serve the code that reads or builds these objects afterwards. No method here checks,
 * converts or cross-checks a value, and instances share no state, so readers see what the JSON
 * held, with nulls and zeros where keys were missing. Readers walk root, data, pageData and
 * records in that order, testing for null at each step.
 */
package com.aw.auction.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type handed to Gson as the target class. Gson builds it through the implicit no-argument
 * constructor and then assigns fields, so adding a constructor with parameters without keeping a
 * no-argument one changes how instances are created during parsing. The class defines no equals or
 * hashCode, so two replies parsed from identical JSON compare unequal and hash by identity.
 */
public class AuctionGroupListEntity {

    /**
     * Null after parsing when the reply has no "data" key or sends "data": null. A non-object
     * value such as a string makes Gson throw a JsonSyntaxException instead, so after a successful
     * parse this field is either a DataBean instance or null.
     */
    private DataBean data;
    /**
     * Holds the "msg" text as sent. Gson's string reading turns a JSON number or boolean into its
     * text, so "msg": 404 arrives as "404", while an object or array here fails the whole parse.
     */
    private String msg;
    /**
     * Primitive, so a missing "status" key or "status": null leaves it at 0, and callers cannot
     * tell those cases from a real 0. A quoted integer such as "200" is still read as 200. A value
     * past int range such as 3000000000, or one with a fraction such as 1.5, aborts parsing.
     */
    private int status;

    /**
     * Returns the held reference rather than a copy, so changes made through the returned
     * DataBean's setters show up in later calls; null here means the data key was missing or null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Null when the reply carried no msg; the string is passed through untrimmed and unchecked.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Yields 0 both for an explicit zero and for an absent status, because the primitive field
     * starts at 0 before Gson assigns anything.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Swaps the whole data subtree by reference. Null is accepted and makes getData return null
     * afterwards, so readers that chain getData().getPageData() without a check would then throw
     * NullPointerException.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the value without validation. With Gson's default settings, a null msg is left out
     * when this object is serialized back to JSON.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Accepts any int, negatives included, since nothing in this class gives status a range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared static so Gson can create it without an enclosing AuctionGroupListEntity instance.
     * It is the object found under the root's "data" key and joins the two halves of the payload,
     * pageArea and pageData, which are parsed independently of each other.
     */
    public static class DataBean {

        /**
         * Bound to the "pageArea" key and null when that key is missing. Keys inside it that are
         * not among the numeric names declared by PageAreaBean are skipped by Gson without error.
         */
        private PageAreaBean pageArea;
        /**
         * Bound to the "pageData" key and null when it is missing. Nothing ties its contents to
         * pageArea, so one may be present while the other is null.
         */
        private PageDataBean pageData;

        /**
         * Returns the held PageAreaBean reference; callers reading a slot such as getField5 need
         * to null-check this result first.
         */
        public PageAreaBean getPageArea() {
            return pageArea;
        }

        /**
         * Returns the held PageDataBean, or null when the reply lacked pageData, in which case
         * getPageData().getRecords() throws NullPointerException.
         */
        public PageDataBean getPageData() {
            return pageData;
        }

        /**
         * Stores the reference without copying, so later edits to the passed PageAreaBean remain
         * visible through getPageArea.
         */
        public void setPageArea(PageAreaBean pageArea) {
            this.pageArea = pageArea;
        }

        /**
         * Replaces the paging block by reference; the counters and record list it carries are not
         * recomputed or compared to anything else in this class.
         */
        public void setPageData(PageDataBean pageData) {
            this.pageData = pageData;
        }

        /**
         * Page area values, keyed by numeric ids in the JSON.
         */
        public static class PageAreaBean {

            /**
             * Slot for JSON key "0". The annotation, not the field name, decides which key fills
             * it. Declarations run in the character order of those keys ("0", "1", "10", "100" and
             * so on), and Gson ignores that order when matching.
             */
            @SerializedName("0")
            private String field0;
            /**
             * Key "1". Like its neighbours it holds a string, so a JSON number sent here, for
             * example 7, arrives as the text "7" and needs parsing by the reader.
             */
            @SerializedName("1")
            private String field1;
            /**
             * Key "10" sits directly after "1" because the keys are ordered as text, not as
             * numbers. Renaming the field alone would not change which key fills it, whereas
             * editing the annotation would.
             */
            @SerializedName("10")
            private String field10;
            /**
             * Key "100" opens the run "100" to "109", which precedes "11" under the same text
             * ordering.
             */
            @SerializedName("100")
            private String field100;
            @SerializedName("101")
            private String field101;
            @SerializedName("102")
            private String field102;
            @SerializedName("103")
            private String field103;
            @SerializedName("104")
            private String field104;
            @SerializedName("105")
            private String field105;
            @SerializedName("106")
            private String field106;
            @SerializedName("107")
            private String field107;
            @SerializedName("108")
            private String field108;
            @SerializedName("109")
            private String field109;
            @SerializedName("11")
            private String field11;
            @SerializedName("110")
            private String field110;
            @SerializedName("111")
            private String field111;
            @SerializedName("112")
            private String field112;
            @SerializedName("113")
            private String field113;
            @SerializedName("114")
            private String field114;
            @SerializedName("115")
            private String field115;
            @SerializedName("116")
            private String field116;
            @SerializedName("117")
            private String field117;
            @SerializedName("118")
            private String field118;
            @SerializedName("119")
            private String field119;
            @SerializedName("12")
            private String field12;
            @SerializedName("120")
            private String field120;
            @SerializedName("121")
            private String field121;
            @SerializedName("122")
            private String field122;
            @SerializedName("123")
            private String field123;
            @SerializedName("124")
            private String field124;
            @SerializedName("125")
            private String field125;
            @SerializedName("126")
            private String field126;
            @SerializedName("127")
            private String field127;
            @SerializedName("128")
            private String field128;
            @SerializedName("129")
            private String field129;
            @SerializedName("13")
            private String field13;
            @SerializedName("130")
            private String field130;
            @SerializedName("131")
            private String field131;
            @SerializedName("132")
            private String field132;
            @SerializedName("133")
            private String field133;
            @SerializedName("134")
            private String field134;
            @SerializedName("135")
            private String field135;
            @SerializedName("136")
            private String field136;
            @SerializedName("137")
            private String field137;
            @SerializedName("138")
            private String field138;
            @SerializedName("139")
            private String field139;
            @SerializedName("14")
            private String field14;
            @SerializedName("140")
            private String field140;
            @SerializedName("141")
            private String field141;
            @SerializedName("142")
            private String field142;
            @SerializedName("143")
            private String field143;
            @SerializedName("144")
            private String field144;
            @SerializedName("145")
            private String field145;
            @SerializedName("146")
            private String field146;
            @SerializedName("147")
            private String field147;
            @SerializedName("148")
            private String field148;
            @SerializedName("149")
            private String field149;
            @SerializedName("15")
            private String field15;
            @SerializedName("150")
            private String field150;
            @SerializedName("151")
            private String field151;
            @SerializedName("152")
            private String field152;
            @SerializedName("153")
            private String field153;
            @SerializedName("154")
            private String field154;
            @SerializedName("155")
            private String field155;
            @SerializedName("156")
            private String field156;
            @SerializedName("157")
            private String field157;
            @SerializedName("158")
            private String field158;
            @SerializedName("159")
            private String field159;
            @SerializedName("16")
            private String field16;
            @SerializedName("160")
            private String field160;
            @SerializedName("161")
            private String field161;
            @SerializedName("162")
            private String field162;
            @SerializedName("163")
            private String field163;
            @SerializedName("164")
            private String field164;
            @SerializedName("165")
            private String field165;
            @SerializedName("166")
            private String field166;
            @SerializedName("167")
            private String field167;
            @SerializedName("168")
            private String field168;
            @SerializedName("169")
            private String field169;
            @SerializedName("17")
            private String field17;
            @SerializedName("170")
            private String field170;
            @SerializedName("171")
            private String field171;
            @SerializedName("172")
            private String field172;
            @SerializedName("173")
            private String field173;
            @SerializedName("174")
            private String field174;
            @SerializedName("175")
            private String field175;
            @SerializedName("176")
            private String field176;
            @SerializedName("177")
            private String field177;
            @SerializedName("178")
            private String field178;
            @SerializedName("179")
            private String field179;
            @SerializedName("18")
            private String field18;
            @SerializedName("180")
            private String field180;
            @SerializedName("181")
            private String field181;
            @SerializedName("182")
            private String field182;
            @SerializedName("183")
            private String field183;
            @SerializedName("184")
            private String field184;
            @SerializedName("185")
            private String field185;
            @SerializedName("186")
            private String field186;
            @SerializedName("187")
            private String field187;
            @SerializedName("188")
            private String field188;
            @SerializedName("189")
            private String field189;
            @SerializedName("19")
            private String field19;
            @SerializedName("190")
            private String field190;
            @SerializedName("191")
            private String field191;
            @SerializedName("192")
            private String field192;
            @SerializedName("193")
            private String field193;
            @SerializedName("194")
            private String field194;
            @SerializedName("195")
            private String field195;
            @SerializedName("196")
            private String field196;
            @SerializedName("197")
            private String field197;
            @SerializedName("198")
            private String field198;
            @SerializedName("199")
            private String field199;
            /**
             * Key "2" lands after "199" in this listing because the character '2' sorts after '1'.
             * Finding a slot by its number therefore means searching for its key, not counting
             * positions.
             */
            @SerializedName("2")
            private String field2;
            @SerializedName("20")
            private String field20;
            /**
             * Keys "200" to "208" follow "20" and form the last three-digit run; no slot exists
             * above "208".
             */
            @SerializedName("200")
            private String field200;
            @SerializedName("201")
            private String field201;
            @SerializedName("202")
            private String field202;
            @SerializedName("203")
            private String field203;
            @SerializedName("204")
            private String field204;
            @SerializedName("205")
            private String field205;
            @SerializedName("206")
            private String field206;
            @SerializedName("207")
            private String field207;
            @SerializedName("208")
            private String field208;
            /**
             * Two-digit keys "21" to "29" resume here, after the three-digit run that began with
             * "200".
             */
            @SerializedName("21")
            private String field21;
            @SerializedName("22")
            private String field22;
            @SerializedName("23")
            private String field23;
            @SerializedName("24")
            private String field24;
            @SerializedName("25")
            private String field25;
            @SerializedName("26")
            private String field26;
            @SerializedName("27")
            private String field27;
            @SerializedName("28")
            private String field28;
            @SerializedName("29")
            private String field29;
            @SerializedName("3")
            private String field3;
            @SerializedName("30")
            private String field30;
            @SerializedName("31")
            private String field31;
            @SerializedName("32")
            private String field32;
            @SerializedName("33")
            private String field33;
            @SerializedName("34")
            private String field34;
            @SerializedName("35")
            private String field35;
            @SerializedName("36")
            private String field36;
            @SerializedName("37")
            private String field37;
            @SerializedName("38")
            private String field38;
            @SerializedName("39")
            private String field39;
            @SerializedName("4")
            private String field4;
            @SerializedName("40")
            private String field40;
            @SerializedName("41")
            private String field41;
            @SerializedName("42")
            private String field42;
            @SerializedName("43")
            private String field43;
            @SerializedName("44")
            private String field44;
            @SerializedName("45")
            private String field45;
            @SerializedName("46")
            private String field46;
            @SerializedName("47")
            private String field47;
            @SerializedName("48")
            private String field48;
            @SerializedName("49")
            private String field49;
            @SerializedName("5")
            private String field5;
            @SerializedName("50")
            private String field50;
            @SerializedName("51")
            private String field51;
            @SerializedName("52")
            private String field52;
            @SerializedName("53")
            private String field53;
            @SerializedName("54")
            private String field54;
            @SerializedName("55")
            private String field55;
            @SerializedName("56")
            private String field56;
            @SerializedName("57")
            private String field57;
            @SerializedName("58")
            private String field58;
            @SerializedName("59")
            private String field59;
            @SerializedName("6")
            private String field6;
            @SerializedName("60")
            private String field60;
            @SerializedName("61")
            private String field61;
            @SerializedName("62")
            private String field62;
            @SerializedName("63")
            private String field63;
            @SerializedName("64")
            private String field64;
            @SerializedName("65")
            private String field65;
            @SerializedName("66")
            private String field66;
            @SerializedName("67")
            private String field67;
            @SerializedName("68")
            private String field68;
            @SerializedName("69")
            private String field69;
            @SerializedName("7")
            private String field7;
            @SerializedName("70")
            private String field70;
            @SerializedName("71")
            private String field71;
            @SerializedName("72")
            private String field72;
            @SerializedName("73")
            private String field73;
            @SerializedName("74")
            private String field74;
            @SerializedName("75")
            private String field75;
            @SerializedName("76")
            private String field76;
            @SerializedName("77")
            private String field77;
            @SerializedName("78")
            private String field78;
            @SerializedName("79")
            private String field79;
            @SerializedName("8")
            private String field8;
            @SerializedName("80")
            private String field80;
            @SerializedName("81")
            private String field81;
            @SerializedName("82")
            private String field82;
            @SerializedName("83")
            private String field83;
            @SerializedName("84")
            private String field84;
            @SerializedName("85")
            private String field85;
            @SerializedName("86")
            private String field86;
            @SerializedName("87")
            private String field87;
            @SerializedName("88")
            private String field88;
            @SerializedName("89")
            private String field89;
            @SerializedName("9")
            private String field9;
            @SerializedName("90")
            private String field90;
            @SerializedName("91")
            private String field91;
            @SerializedName("92")
            private String field92;
            @SerializedName("93")
            private String field93;
            @SerializedName("94")
            private String field94;
            @SerializedName("95")
            private String field95;
            @SerializedName("96")
            private String field96;
            @SerializedName("97")
            private String field97;
            @SerializedName("98")
            private String field98;
            /**
             * Declared last because "99" is the greatest key as text. If a reply repeats a key
             * such as "99" within pageArea, Gson keeps the value read last.
             */
            @SerializedName("99")
            private String field99;

            /**
             * Getters follow the same text order as the fields. This one returns null when key "0"
             * was absent or sent as JSON null, and the result cannot tell these two cases apart.
             */
            public String getField0() {
                return field0;
            }

            public String getField1() {
                return field1;
            }

            /**
             * Returns the value of key "10", not the tenth slot in declaration order; counting 0,
             * 1, 10, 100 through 106, the tenth declared field is field106.
             */
            public String getField10() {
                return field10;
            }

            public String getField100() {
                return field100;
            }

            public String getField101() {
                return field101;
            }

            public String getField102() {
                return field102;
            }

            public String getField103() {
                return field103;
            }

            public String getField104() {
                return field104;
            }

            public String getField105() {
                return field105;
            }

            public String getField106() {
                return field106;
            }

            public String getField107() {
                return field107;
            }

            public String getField108() {
                return field108;
            }

            public String getField109() {
                return field109;
            }

            public String getField11() {
                return field11;
            }

            public String getField110() {
                return field110;
            }

            public String getField111() {
                return field111;
            }

            public String getField112() {
                return field112;
            }

            public String getField113() {
                return field113;
            }

            public String getField114() {
                return field114;
            }

            public String getField115() {
                return field115;
            }

            public String getField116() {
                return field116;
            }

            public String getField117() {
                return field117;
            }

            public String getField118() {
                return field118;
            }

            public String getField119() {
                return field119;
            }

            public String getField12() {
                return field12;
            }

            public String getField120() {
                return field120;
            }

            public String getField121() {
                return field121;
            }

            public String getField122() {
                return field122;
            }

            public String getField123() {
                return field123;
            }

            public String getField124() {
                return field124;
            }

            public String getField125() {
                return field125;
            }

            public String getField126() {
                return field126;
            }

            public String getField127() {
                return field127;
            }

            public String getField128() {
                return field128;
            }

            public String getField129() {
                return field129;
            }

            public String getField13() {
                return field13;
            }

            public String getField130() {
                return field130;
            }

            public String getField131() {
                return field131;
            }

            public String getField132() {
                return field132;
            }

            public String getField133() {
                return field133;
            }

            public String getField134() {
                return field134;
            }

            public String getField135() {
                return field135;
            }

            public String getField136() {
                return field136;
            }

            public String getField137() {
                return field137;
            }

            public String getField138() {
                return field138;
            }

            public String getField139() {
                return field139;
            }

            public String getField14() {
                return field14;
            }

            public String getField140() {
                return field140;
            }

            public String getField141() {
                return field141;
            }

            public String getField142() {
                return field142;
            }

            public String getField143() {
                return field143;
            }

            public String getField144() {
                return field144;
            }

            public String getField145() {
                return field145;
            }

            public String getField146() {
                return field146;
            }

            public String getField147() {
                return field147;
            }

            public String getField148() {
                return field148;
            }

            public String getField149() {
                return field149;
            }

            public String getField15() {
                return field15;
            }

            public String getField150() {
                return field150;
            }

            public String getField151() {
                return field151;
            }

            public String getField152() {
                return field152;
            }

            public String getField153() {
                return field153;
            }

            public String getField154() {
                return field154;
            }

            public String getField155() {
                return field155;
            }

            public String getField156() {
                return field156;
            }

            public String getField157() {
                return field157;
            }

            public String getField158() {
                return field158;
            }

            public String getField159() {
                return field159;
            }

            public String getField16() {
                return field16;
            }

            public String getField160() {
                return field160;
            }

            public String getField161() {
                return field161;
            }

            public String getField162() {
                return field162;
            }

            public String getField163() {
                return field163;
            }

            public String getField164() {
                return field164;
            }

            public String getField165() {
                return field165;
            }

            public String getField166() {
                return field166;
            }

            public String getField167() {
                return field167;
            }

            public String getField168() {
                return field168;
            }

            public String getField169() {
                return field169;
            }

            public String getField17() {
                return field17;
            }

            public String getField170() {
                return field170;
            }

            public String getField171() {
                return field171;
            }

            public String getField172() {
                return field172;
            }

            public String getField173() {
                return field173;
            }

            public String getField174() {
                return field174;
            }

            public String getField175() {
                return field175;
            }

            public String getField176() {
                return field176;
            }

            public String getField177() {
                return field177;
            }

            public String getField178() {
                return field178;
            }

            public String getField179() {
                return field179;
            }

            public String getField18() {
                return field18;
            }

            public String getField180() {
                return field180;
            }

            public String getField181() {
                return field181;
            }

            public String getField182() {
                return field182;
            }

            public String getField183() {
                return field183;
            }

            public String getField184() {
                return field184;
            }

            public String getField185() {
                return field185;
            }

            public String getField186() {
                return field186;
            }

            public String getField187() {
                return field187;
            }

            public String getField188() {
                return field188;
            }

            public String getField189() {
                return field189;
            }

            public String getField19() {
                return field19;
            }

            public String getField190() {
                return field190;
            }

            public String getField191() {
                return field191;
            }

            public String getField192() {
                return field192;
            }

            public String getField193() {
                return field193;
            }

            public String getField194() {
                return field194;
            }

            public String getField195() {
                return field195;
            }

            public String getField196() {
                return field196;
            }

            public String getField197() {
                return field197;
            }

            public String getField198() {
                return field198;
            }

            public String getField199() {
                return field199;
            }

            /**
             * Returns key "2". Callers that loop over slots by number must map each number to its
             * own getter, since this bean offers no indexed accessor.
             */
            public String getField2() {
                return field2;
            }

            public String getField20() {
                return field20;
            }

            public String getField200() {
                return field200;
            }

            public String getField201() {
                return field201;
            }

            public String getField202() {
                return field202;
            }

            public String getField203() {
                return field203;
            }

            public String getField204() {
                return field204;
            }

            public String getField205() {
                return field205;
            }

            public String getField206() {
                return field206;
            }

            public String getField207() {
                return field207;
            }

            /**
             * Upper bound of the slot getters; no method here reads a key above 208.
             */
            public String getField208() {
                return field208;
            }

            public String getField21() {
                return field21;
            }

            public String getField22() {
                return field22;
            }

            public String getField23() {
                return field23;
            }

            public String getField24() {
                return field24;
            }

            public String getField25() {
                return field25;
            }

            public String getField26() {
                return field26;
            }

            public String getField27() {
                return field27;
            }

            public String getField28() {
                return field28;
            }

            public String getField29() {
                return field29;
            }

            public String getField3() {
                return field3;
            }

            public String getField30() {
                return field30;
            }

            public String getField31() {
                return field31;
            }

            public String getField32() {
                return field32;
            }

            public String getField33() {
                return field33;
            }

            public String getField34() {
                return field34;
            }

            public String getField35() {
                return field35;
            }

            public String getField36() {
                return field36;
            }

            public String getField37() {
                return field37;
            }

            public String getField38() {
                return field38;
            }

            public String getField39() {
                return field39;
            }

            public String getField4() {
                return field4;
            }

            public String getField40() {
                return field40;
            }

            public String getField41() {
                return field41;
            }

            public String getField42() {
                return field42;
            }

            public String getField43() {
                return field43;
            }

            public String getField44() {
                return field44;
            }

            public String getField45() {
                return field45;
            }

            public String getField46() {
                return field46;
            }

            public String getField47() {
                return field47;
            }

            public String getField48() {
                return field48;
            }

            public String getField49() {
                return field49;
            }

            public String getField5() {
                return field5;
            }

            public String getField50() {
                return field50;
            }

            public String getField51() {
                return field51;
            }

            public String getField52() {
                return field52;
            }

            public String getField53() {
                return field53;
            }

            public String getField54() {
                return field54;
            }

            public String getField55() {
                return field55;
            }

            public String getField56() {
                return field56;
            }

            public String getField57() {
                return field57;
            }

            public String getField58() {
                return field58;
            }

            public String getField59() {
                return field59;
            }

            public String getField6() {
                return field6;
            }

            public String getField60() {
                return field60;
            }

            public String getField61() {
                return field61;
            }

            public String getField62() {
                return field62;
            }

            public String getField63() {
                return field63;
            }

            public String getField64() {
                return field64;
            }

            public String getField65() {
                return field65;
            }

            public String getField66() {
                return field66;
            }

            public String getField67() {
                return field67;
            }

            public String getField68() {
                return field68;
            }

            public String getField69() {
                return field69;
            }

            public String getField7() {
                return field7;
            }

            public String getField70() {
                return field70;
            }

            public String getField71() {
                return field71;
            }

            public String getField72() {
                return field72;
            }

            public String getField73() {
                return field73;
            }

            public String getField74() {
                return field74;
            }

            public String getField75() {
                return field75;
            }

            public String getField76() {
                return field76;
            }

            public String getField77() {
                return field77;
            }

            public String getField78() {
                return field78;
            }

            public String getField79() {
                return field79;
            }

            public String getField8() {
                return field8;
            }

            public String getField80() {
                return field80;
            }

            public String getField81() {
                return field81;
            }

            public String getField82() {
                return field82;
            }

            public String getField83() {
                return field83;
            }

            public String getField84() {
                return field84;
            }

            public String getField85() {
                return field85;
            }

            public String getField86() {
                return field86;
            }

            public String getField87() {
                return field87;
            }

            public String getField88() {
                return field88;
            }

            public String getField89() {
                return field89;
            }

            public String getField9() {
                return field9;
            }

            public String getField90() {
                return field90;
            }

            public String getField91() {
                return field91;
            }

            public String getField92() {
                return field92;
            }

            public String getField93() {
                return field93;
            }

            public String getField94() {
                return field94;
            }

            public String getField95() {
                return field95;
            }

            public String getField96() {
                return field96;
            }

            public String getField97() {
                return field97;
            }

            public String getField98() {
                return field98;
            }

            /**
             * Closes the getter block; the returned string is the value as received, with no
             * trimming or number parsing.
             */
            public String getField99() {
                return field99;
            }

            /**
             * Slot setters store the given string as-is, null included. Gson does not call them
             * while parsing, so logic added here would not run for values read from JSON.
             */
            public void setField0(String field0) {
                this.field0 = field0;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setField10(String field10) {
                this.field10 = field10;
            }

            public void setField100(String field100) {
                this.field100 = field100;
            }

            public void setField101(String field101) {
                this.field101 = field101;
            }

            public void setField102(String field102) {
                this.field102 = field102;
            }

            public void setField103(String field103) {
                this.field103 = field103;
            }

            public void setField104(String field104) {
                this.field104 = field104;
            }

            public void setField105(String field105) {
                this.field105 = field105;
            }

            public void setField106(String field106) {
                this.field106 = field106;
            }

            public void setField107(String field107) {
                this.field107 = field107;
            }

            public void setField108(String field108) {
                this.field108 = field108;
            }

            public void setField109(String field109) {
                this.field109 = field109;
            }

            public void setField11(String field11) {
                this.field11 = field11;
            }

            public void setField110(String field110) {
                this.field110 = field110;
            }

            public void setField111(String field111) {
                this.field111 = field111;
            }

            public void setField112(String field112) {
                this.field112 = field112;
            }

            public void setField113(String field113) {
                this.field113 = field113;
            }

            public void setField114(String field114) {
                this.field114 = field114;
            }

            public void setField115(String field115) {
                this.field115 = field115;
            }

            public void setField116(String field116) {
                this.field116 = field116;
            }

            public void setField117(String field117) {
                this.field117 = field117;
            }

            public void setField118(String field118) {
                this.field118 = field118;
            }

            public void setField119(String field119) {
                this.field119 = field119;
            }

            public void setField12(String field12) {
                this.field12 = field12;
            }

            public void setField120(String field120) {
                this.field120 = field120;
            }

            public void setField121(String field121) {
                this.field121 = field121;
            }

            public void setField122(String field122) {
                this.field122 = field122;
            }

            public void setField123(String field123) {
                this.field123 = field123;
            }

            public void setField124(String field124) {
                this.field124 = field124;
            }

            public void setField125(String field125) {
                this.field125 = field125;
            }

            public void setField126(String field126) {
                this.field126 = field126;
            }

            public void setField127(String field127) {
                this.field127 = field127;
            }

            public void setField128(String field128) {
                this.field128 = field128;
            }

            public void setField129(String field129) {
                this.field129 = field129;
            }

            public void setField13(String field13) {
                this.field13 = field13;
            }

            public void setField130(String field130) {
                this.field130 = field130;
            }

            public void setField131(String field131) {
                this.field131 = field131;
            }

            public void setField132(String field132) {
                this.field132 = field132;
            }

            public void setField133(String field133) {
                this.field133 = field133;
            }

            public void setField134(String field134) {
                this.field134 = field134;
            }

            public void setField135(String field135) {
                this.field135 = field135;
            }

            public void setField136(String field136) {
                this.field136 = field136;
            }

            public void setField137(String field137) {
                this.field137 = field137;
            }

            public void setField138(String field138) {
                this.field138 = field138;
            }

            public void setField139(String field139) {
                this.field139 = field139;
            }

            public void setField14(String field14) {
                this.field14 = field14;
            }

            public void setField140(String field140) {
                this.field140 = field140;
            }

            public void setField141(String field141) {
                this.field141 = field141;
            }

            public void setField142(String field142) {
                this.field142 = field142;
            }

            public void setField143(String field143) {
                this.field143 = field143;
            }

            public void setField144(String field144) {
                this.field144 = field144;
            }

            public void setField145(String field145) {
                this.field145 = field145;
            }

            public void setField146(String field146) {
                this.field146 = field146;
            }

            public void setField147(String field147) {
                this.field147 = field147;
            }

            public void setField148(String field148) {
                this.field148 = field148;
            }

            public void setField149(String field149) {
                this.field149 = field149;
            }

            public void setField15(String field15) {
                this.field15 = field15;
            }

            public void setField150(String field150) {
                this.field150 = field150;
            }

            public void setField151(String field151) {
                this.field151 = field151;
            }

            public void setField152(String field152) {
                this.field152 = field152;
            }

            public void setField153(String field153) {
                this.field153 = field153;
            }

            public void setField154(String field154) {
                this.field154 = field154;
            }

            public void setField155(String field155) {
                this.field155 = field155;
            }

            public void setField156(String field156) {
                this.field156 = field156;
            }

            public void setField157(String field157) {
                this.field157 = field157;
            }

            public void setField158(String field158) {
                this.field158 = field158;
            }

            public void setField159(String field159) {
                this.field159 = field159;
            }

            public void setField16(String field16) {
                this.field16 = field16;
            }

            public void setField160(String field160) {
                this.field160 = field160;
            }

            public void setField161(String field161) {
                this.field161 = field161;
            }

            public void setField162(String field162) {
                this.field162 = field162;
            }

            public void setField163(String field163) {
                this.field163 = field163;
            }

            public void setField164(String field164) {
                this.field164 = field164;
            }

            public void setField165(String field165) {
                this.field165 = field165;
            }

            public void setField166(String field166) {
                this.field166 = field166;
            }

            public void setField167(String field167) {
                this.field167 = field167;
            }

            public void setField168(String field168) {
                this.field168 = field168;
            }

            public void setField169(String field169) {
                this.field169 = field169;
            }

            public void setField17(String field17) {
                this.field17 = field17;
            }

            public void setField170(String field170) {
                this.field170 = field170;
            }

            public void setField171(String field171) {
                this.field171 = field171;
            }

            public void setField172(String field172) {
                this.field172 = field172;
            }

            public void setField173(String field173) {
                this.field173 = field173;
            }

            public void setField174(String field174) {
                this.field174 = field174;
            }

            public void setField175(String field175) {
                this.field175 = field175;
            }

            public void setField176(String field176) {
                this.field176 = field176;
            }

            public void setField177(String field177) {
                this.field177 = field177;
            }

            public void setField178(String field178) {
                this.field178 = field178;
            }

            public void setField179(String field179) {
                this.field179 = field179;
            }

            public void setField18(String field18) {
                this.field18 = field18;
            }

            public void setField180(String field180) {
                this.field180 = field180;
            }

            public void setField181(String field181) {
                this.field181 = field181;
            }

            public void setField182(String field182) {
                this.field182 = field182;
            }

            public void setField183(String field183) {
                this.field183 = field183;
            }

            public void setField184(String field184) {
                this.field184 = field184;
            }

            public void setField185(String field185) {
                this.field185 = field185;
            }

            public void setField186(String field186) {
                this.field186 = field186;
            }

            public void setField187(String field187) {
                this.field187 = field187;
            }

            public void setField188(String field188) {
                this.field188 = field188;
            }

            public void setField189(String field189) {
                this.field189 = field189;
            }

            public void setField19(String field19) {
                this.field19 = field19;
            }

            public void setField190(String field190) {
                this.field190 = field190;
            }

            public void setField191(String field191) {
                this.field191 = field191;
            }

            public void setField192(String field192) {
                this.field192 = field192;
            }

            public void setField193(String field193) {
                this.field193 = field193;
            }

            public void setField194(String field194) {
                this.field194 = field194;
            }

            public void setField195(String field195) {
                this.field195 = field195;
            }

            public void setField196(String field196) {
                this.field196 = field196;
            }

            public void setField197(String field197) {
                this.field197 = field197;
            }

            public void setField198(String field198) {
                this.field198 = field198;
            }

            public void setField199(String field199) {
                this.field199 = field199;
            }

            public void setField2(String field2) {
                this.field2 = field2;
            }

            public void setField20(String field20) {
                this.field20 = field20;
            }

            public void setField200(String field200) {
                this.field200 = field200;
            }

            public void setField201(String field201) {
                this.field201 = field201;
            }

            public void setField202(String field202) {
                this.field202 = field202;
            }

            public void setField203(String field203) {
                this.field203 = field203;
            }

            public void setField204(String field204) {
                this.field204 = field204;
            }

            public void setField205(String field205) {
                this.field205 = field205;
            }

            public void setField206(String field206) {
                this.field206 = field206;
            }

            public void setField207(String field207) {
                this.field207 = field207;
            }

            /**
             * Writes one field and touches no neighbouring slot, so setting key 208 leaves key 207
             * unchanged.
             */
            public void setField208(String field208) {
                this.field208 = field208;
            }

            public void setField21(String field21) {
                this.field21 = field21;
            }

            public void setField22(String field22) {
                this.field22 = field22;
            }

            public void setField23(String field23) {
                this.field23 = field23;
            }

            public void setField24(String field24) {
                this.field24 = field24;
            }

            public void setField25(String field25) {
                this.field25 = field25;
            }

            public void setField26(String field26) {
                this.field26 = field26;
            }

            public void setField27(String field27) {
                this.field27 = field27;
            }

            public void setField28(String field28) {
                this.field28 = field28;
            }

            public void setField29(String field29) {
                this.field29 = field29;
            }

            public void setField3(String field3) {
                this.field3 = field3;
            }

            public void setField30(String field30) {
                this.field30 = field30;
            }

            public void setField31(String field31) {
                this.field31 = field31;
            }

            public void setField32(String field32) {
                this.field32 = field32;
            }

            public void setField33(String field33) {
                this.field33 = field33;
            }

            public void setField34(String field34) {
                this.field34 = field34;
            }

            public void setField35(String field35) {
                this.field35 = field35;
            }

            public void setField36(String field36) {
                this.field36 = field36;
            }

            public void setField37(String field37) {
                this.field37 = field37;
            }

            public void setField38(String field38) {
                this.field38 = field38;
            }

            public void setField39(String field39) {
                this.field39 = field39;
            }

            public void setField4(String field4) {
                this.field4 = field4;
            }

            public void setField40(String field40) {
                this.field40 = field40;
            }

            public void setField41(String field41) {
                this.field41 = field41;
            }

            public void setField42(String field42) {
                this.field42 = field42;
            }

            public void setField43(String field43) {
                this.field43 = field43;
            }

            public void setField44(String field44) {
                this.field44 = field44;
            }

            public void setField45(String field45) {
                this.field45 = field45;
            }

            public void setField46(String field46) {
                this.field46 = field46;
            }

            public void setField47(String field47) {
                this.field47 = field47;
            }

            public void setField48(String field48) {
                this.field48 = field48;
            }

            public void setField49(String field49) {
                this.field49 = field49;
            }

            public void setField5(String field5) {
                this.field5 = field5;
            }

            public void setField50(String field50) {
                this.field50 = field50;
            }

            public void setField51(String field51) {
                this.field51 = field51;
            }

            public void setField52(String field52) {
                this.field52 = field52;
            }

            public void setField53(String field53) {
                this.field53 = field53;
            }

            public void setField54(String field54) {
                this.field54 = field54;
            }

            public void setField55(String field55) {
                this.field55 = field55;
            }

            public void setField56(String field56) {
                this.field56 = field56;
            }

            public void setField57(String field57) {
                this.field57 = field57;
            }

            public void setField58(String field58) {
                this.field58 = field58;
            }

            public void setField59(String field59) {
                this.field59 = field59;
            }

            public void setField6(String field6) {
                this.field6 = field6;
            }

            public void setField60(String field60) {
                this.field60 = field60;
            }

            public void setField61(String field61) {
                this.field61 = field61;
            }

            public void setField62(String field62) {
                this.field62 = field62;
            }

            public void setField63(String field63) {
                this.field63 = field63;
            }

            public void setField64(String field64) {
                this.field64 = field64;
            }

            public void setField65(String field65) {
                this.field65 = field65;
            }

            public void setField66(String field66) {
                this.field66 = field66;
            }

            public void setField67(String field67) {
                this.field67 = field67;
            }

            public void setField68(String field68) {
                this.field68 = field68;
            }

            public void setField69(String field69) {
                this.field69 = field69;
            }

            public void setField7(String field7) {
                this.field7 = field7;
            }

            public void setField70(String field70) {
                this.field70 = field70;
            }

            public void setField71(String field71) {
                this.field71 = field71;
            }

            public void setField72(String field72) {
                this.field72 = field72;
            }

            public void setField73(String field73) {
                this.field73 = field73;
            }

            public void setField74(String field74) {
                this.field74 = field74;
            }

            public void setField75(String field75) {
                this.field75 = field75;
            }

            public void setField76(String field76) {
                this.field76 = field76;
            }

            public void setField77(String field77) {
                this.field77 = field77;
            }

            public void setField78(String field78) {
                this.field78 = field78;
            }

            public void setField79(String field79) {
                this.field79 = field79;
            }

            public void setField8(String field8) {
                this.field8 = field8;
            }

            public void setField80(String field80) {
                this.field80 = field80;
            }

            public void setField81(String field81) {
                this.field81 = field81;
            }

            public void setField82(String field82) {
                this.field82 = field82;
            }

            public void setField83(String field83) {
                this.field83 = field83;
            }

            public void setField84(String field84) {
                this.field84 = field84;
            }

            public void setField85(String field85) {
                this.field85 = field85;
            }

            public void setField86(String field86) {
                this.field86 = field86;
            }

            public void setField87(String field87) {
                this.field87 = field87;
            }

            public void setField88(String field88) {
                this.field88 = field88;
            }

            public void setField89(String field89) {
                this.field89 = field89;
            }

            public void setField9(String field9) {
                this.field9 = field9;
            }

            public void setField90(String field90) {
                this.field90 = field90;
            }

            public void setField91(String field91) {
                this.field91 = field91;
            }

            public void setField92(String field92) {
                this.field92 = field92;
            }

            public void setField93(String field93) {
                this.field93 = field93;
            }

            public void setField94(String field94) {
                this.field94 = field94;
            }

            public void setField95(String field95) {
                this.field95 = field95;
            }

            public void setField96(String field96) {
                this.field96 = field96;
            }

            public void setField97(String field97) {
                this.field97 = field97;
            }

            public void setField98(String field98) {
                this.field98 = field98;
            }

            /**
             * A value set here is written under key "99" if this bean is serialized with Gson,
             * because the annotation governs output names as well as input.
             */
            public void setField99(String field99) {
                this.field99 = field99;
            }
        }

        /**
         * Holds the "pageData" object: four int counters, a searchCount flag, an untyped orders
         * list and the records list. The numbers are taken as sent, and records.size() is not
         * checked against size or total, so a reply with size 10 and three records keeps both
         * values.
         */
        public static class PageDataBean {

            /**
             * Copied from "current" without bounds. Nothing compares it with pages, so current 5
             * with pages 3 is stored unchanged, and a missing key leaves 0.
             */
            private int current;
            /**
             * The wildcard element type makes Gson build elements as plain objects: JSON numbers
             * become Double, objects become maps and strings stay strings. Readers must therefore
             * cast each element and cannot get RecordsBean instances from this list.
             */
            private List<?> orders;
            /**
             * Int read from "pages", or 0 when missing, which a loop bound such as i < pages
             * treats as no pages at all.
             */
            private int pages;
            /**
             * Gson fills this with an ArrayList of RecordsBean. An empty JSON array gives an empty
             * list, while a missing or null key leaves the field null, so iteration needs a null
             * check.
             */
            private List<RecordsBean> records;
            /**
             * Primitive boolean, false when missing. Gson also accepts quoted strings here through
             * Boolean.parseBoolean, so "true" becomes true and "yes" becomes false.
             */
            private boolean searchCount;
            /**
             * Int from "size"; no code here relates it to the actual length of records.
             */
            private int size;
            /**
             * Int from "total". A count above 2147483647 cannot fit and makes parsing fail rather
             * than wrap around.
             */
            private int total;

            /**
             * Returns the stored int; 0 can mean either a sent zero or a missing key.
             */
            public int getCurrent() {
                return current;
            }

            /**
             * Returns the raw list reference, possibly null. Its element type is unknown, so
             * reading elements requires instanceof checks or casts.
             */
            public List<?> getOrders() {
                return orders;
            }

            public int getPages() {
                return pages;
            }

            /**
             * Hands out the live list, so adding or removing elements through it changes what
             * later callers of getRecords see.
             */
            public List<RecordsBean> getRecords() {
                return records;
            }

            public int getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Uses the is prefix of the boolean getter convention. Gson reads the field directly,
             * so this method's name has no effect on the JSON key.
             */
            public boolean isSearchCount() {
                return searchCount;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            /**
             * Takes a list of any element type and stores it by reference, not as a copy.
             */
            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            /**
             * Stores the caller's list by reference; null is accepted and is then returned as null
             * from getRecords.
             */
            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * One element of the records array: a flat set of strings and ints taken one-to-one
             * from JSON keys that match the field names, except for the one field whose key is set
             * by annotation. No field is derived from another; for instance, the prices and
             * xpiBuys are not related by any code here.
             */
            public static class RecordsBean {

                /**
                 * Kept as text, so a JSON number here arrives in its string form, for example 3
                 * becomes "3", and arithmetic needs parsing first.
                 */
                private String cwsdAge;
                /**
                 * Free text copied from the JSON key of the same name; nothing here checks its
                 * format.
                 */
                private String cwsdGracom;
                /**
                 * Stored unparsed; readers that need a structured value from it must parse the
                 * string themselves.
                 */
                private String cwsdGralink;
                /**
                 * The annotation key contains a space, so Gson fills this field only from that
                 * exact key. Changing it to "xpiEnddate" would clash with the field of that name
                 * declared below, and Gson rejects a class with two fields mapped to one key.
                 */
                @SerializedName("xpiEnddat e")
                private String xpiEnddatE;
                /**
                 * Int read from "xpgiType"; a missing key gives 0, which readers cannot tell from
                 * a sent 0.
                 */
                private int xpgiType;
                /**
                 * String kept as received, so a quoted value such as "007" keeps its leading
                 * zeros, which an int field would drop.
                 */
                private String xpiCode;
                /**
                 * Int; a value past 2147483647 fails the parse instead of wrapping around.
                 */
                private int xpiOrderid;
                /**
                 * xpaiGroupType and xpaiGroupId are plain ints read as sent; nothing here links
                 * them to the surrounding page or to each other.
                 */
                private int xpaiGroupType;
                private int xpaiGroupId;
                /**
                 * A single string, not a list. If the JSON sends an array here, Gson fails the
                 * parse, so splitting out several values is left to the reader.
                 */
                private String yunimages;
                /**
                 * Int read from the key of the same name, or 0 when missing.
                 */
                private int xpaiItemId;
                /**
                 * Display text copied as received, or null when the key is absent.
                 */
                private String xpiName;
                /**
                 * Int code with no enumeration in this class; any value, negatives included, is
                 * accepted.
                 */
                private int xpiAstatus;
                /**
                 * Whole-number int. A JSON value with a fractional part such as 9.5 aborts
                 * parsing, while 9 is stored as 9.
                 */
                private int xpiStartprice;
                /**
                 * Kept as text, not a date type, so comparing or formatting it needs parsing by
                 * the reader. It is independent of xpiEnddatE, and a reply may fill either, both
                 * or neither.
                 */
                private String xpiEnddate;
                /**
                 * Same int rules as xpiStartprice; nothing here keeps it at or above that value.
                 */
                private int xpiCurprice;
                /**
                 * Int count as sent, or 0 when missing; it is not derived from any list in this
                 * bean.
                 */
                private int xpiBuys;
                /**
                 * Int read as sent, with no link to any other field in the record.
                 */
                private int xpiCurmmid;
                /**
                 * String copied from "storeCode" with no format check.
                 */
                private String storeCode;
                /**
                 * The underscore is part of the key, so under default naming the JSON must say
                 * "is_collect" exactly. The value is kept as an int rather than turned into a
                 * boolean, so a JSON true here fails the parse.
                 */
                private int is_collect;
                /**
                 * String copied as received; no escaping or markup handling happens here, so
                 * readers get exactly what the JSON held.
                 */
                private String xpiContent;

                public String getCwsdAge() {
                    return cwsdAge;
                }

                public String getCwsdGracom() {
                    return cwsdGracom;
                }

                public String getCwsdGralink() {
                    return cwsdGralink;
                }

                /**
                 * Reads the annotated field, not xpiEnddate. The two getters differ only in the
                 * case of the final letter, so picking the wrong one returns the other key's
                 * value.
                 */
                public String getXpiEnddatE() {
                    return xpiEnddatE;
                }

                public int getXpgiType() {
                    return xpgiType;
                }

                public String getXpiCode() {
                    return xpiCode;
                }

                public int getXpiOrderid() {
                    return xpiOrderid;
                }

                public int getXpaiGroupType() {
                    return xpaiGroupType;
                }

                public int getXpaiGroupId() {
                    return xpaiGroupId;
                }

                public String getYunimages() {
                    return yunimages;
                }

                public int getXpaiItemId() {
                    return xpaiItemId;
                }

                public String getXpiName() {
                    return xpiName;
                }

                public int getXpiAstatus() {
                    return xpiAstatus;
                }

                public int getXpiStartprice() {
                    return xpiStartprice;
                }

                /**
                 * Returns the value of the "xpiEnddate" key, which is null when that key was
                 * missing even if the spaced key carried a value.
                 */
                public String getXpiEnddate() {
                    return xpiEnddate;
                }

                public int getXpiCurprice() {
                    return xpiCurprice;
                }

                public int getXpiBuys() {
                    return xpiBuys;
                }

                public int getXpiCurmmid() {
                    return xpiCurmmid;
                }

                public String getStoreCode() {
                    return storeCode;
                }

                /**
                 * Returns the stored int unchanged; no mapping to true or false is done here.
                 */
                public int getIs_collect() {
                    return is_collect;
                }

                public String getXpiContent() {
                    return xpiContent;
                }

                public void setCwsdAge(String cwsdAge) {
                    this.cwsdAge = cwsdAge;
                }

                public void setCwsdGracom(String cwsdGracom) {
                    this.cwsdGracom = cwsdGracom;
                }

                public void setCwsdGralink(String cwsdGralink) {
                    this.cwsdGralink = cwsdGralink;
                }

                /**
                 * Writes the annotated field. When serialized with Gson, the value goes out under
                 * the annotation's spaced key, not under the field name.
                 */
                public void setXpiEnddatE(String xpiEnddatE) {
                    this.xpiEnddatE = xpiEnddatE;
                }

                public void setXpgiType(int xpgiType) {
                    this.xpgiType = xpgiType;
                }

                public void setXpiCode(String xpiCode) {
                    this.xpiCode = xpiCode;
                }

                public void setXpiOrderid(int xpiOrderid) {
                    this.xpiOrderid = xpiOrderid;
                }

                public void setXpaiGroupType(int xpaiGroupType) {
                    this.xpaiGroupType = xpaiGroupType;
                }

                public void setXpaiGroupId(int xpaiGroupId) {
                    this.xpaiGroupId = xpaiGroupId;
                }

                public void setYunimages(String yunimages) {
                    this.yunimages = yunimages;
                }

                public void setXpaiItemId(int xpaiItemId) {
                    this.xpaiItemId = xpaiItemId;
                }

                public void setXpiName(String xpiName) {
                    this.xpiName = xpiName;
                }

                public void setXpiAstatus(int xpiAstatus) {
                    this.xpiAstatus = xpiAstatus;
                }

                public void setXpiStartprice(int xpiStartprice) {
                    this.xpiStartprice = xpiStartprice;
                }

                /**
                 * Accepts any string, with no date format enforced.
                 */
                public void setXpiEnddate(String xpiEnddate) {
                    this.xpiEnddate = xpiEnddate;
                }

                public void setXpiCurprice(int xpiCurprice) {
                    this.xpiCurprice = xpiCurprice;
                }

                public void setXpiBuys(int xpiBuys) {
                    this.xpiBuys = xpiBuys;
                }

                public void setXpiCurmmid(int xpiCurmmid) {
                    this.xpiCurmmid = xpiCurmmid;
                }

                public void setStoreCode(String storeCode) {
                    this.storeCode = storeCode;
                }

                /**
                 * Takes any int; nothing restricts it to 0 and 1.
                 */
                public void setIs_collect(int is_collect) {
                    this.is_collect = is_collect;
                }

                /**
                 * Last setter of the bean; stores the reference as given, null included.
                 */
                public void setXpiContent(String xpiContent) {
                    this.xpiContent = xpiContent;
                }
            }
        }
    }

}
