/*
 * Holds one record of seventy-six optional scalar values as a Wire protobuf message, with each
 * field bound to a wire tag from 1 to 76 by its ProtoField annotation. Each field is a boxed type
 * that stays null until assigned, so null marks an absent value rather than a zero. Values get in
 * by direct assignment to the public fields, by the copy constructor, or by setFieldByTag, which
 * maps a numeric tag to its field. equals compares all seventy-six fields in tag order, and
 * hashCode folds them in the same order into a value cached in the inherited hashCode field, so
 * fields should be set before the first hashCode call.
 */
package com.alipay.anttracker.network.SRPC;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Declared final, so the instanceof test in equals can only match this exact class, and no
 * subclass can add fields that equals, hashCode and setFieldByTag would not walk. From Wire's
 * Message it takes the two-argument equals helper used in equals and the hashCode field used as a
 * cache.
 */
public final class AntTrackerNetworkSRPCPB extends Message {

    /**
     * Each TAG_ constant repeats the tag number written in the matching ProtoField annotation and
     * in the matching switch case of setFieldByTag, and all three must agree. For example, a
     * caller passing TAG_STRINGFIELD1 to setFieldByTag reaches case 1 only because both hold 1.
     * Tags run without gaps from 1 to 76. The type word in each name tells which Java type
     * setFieldByTag casts its argument to.
     */
    public static final int TAG_STRINGFIELD1 = 1;
    public static final int TAG_STRINGFIELD2 = 2;
    public static final int TAG_LONGFIELD3 = 3;
    public static final int TAG_STRINGFIELD4 = 4;
    public static final int TAG_INTFIELD5 = 5;
    public static final int TAG_DOUBLEFIELD6 = 6;
    public static final int TAG_STRINGFIELD7 = 7;
    public static final int TAG_LONGFIELD8 = 8;
    public static final int TAG_INTFIELD9 = 9;
    public static final int TAG_INTFIELD10 = 10;
    public static final int TAG_DOUBLEFIELD11 = 11;
    public static final int TAG_DOUBLEFIELD12 = 12;
    public static final int TAG_INTFIELD13 = 13;
    public static final int TAG_STRINGFIELD14 = 14;
    public static final int TAG_BOOLFIELD15 = 15;
    public static final int TAG_STRINGFIELD16 = 16;
    public static final int TAG_INTFIELD17 = 17;
    public static final int TAG_INTFIELD18 = 18;
    public static final int TAG_DOUBLEFIELD19 = 19;
    public static final int TAG_STRINGFIELD20 = 20;
    public static final int TAG_STRINGFIELD21 = 21;
    public static final int TAG_BOOLFIELD22 = 22;
    public static final int TAG_BOOLFIELD23 = 23;
    public static final int TAG_DOUBLEFIELD24 = 24;
    public static final int TAG_STRINGFIELD25 = 25;
    public static final int TAG_INTFIELD26 = 26;
    public static final int TAG_BOOLFIELD27 = 27;
    public static final int TAG_BOOLFIELD28 = 28;
    public static final int TAG_BOOLFIELD29 = 29;
    public static final int TAG_BOOLFIELD30 = 30;
    public static final int TAG_BOOLFIELD31 = 31;
    public static final int TAG_STRINGFIELD32 = 32;
    public static final int TAG_BOOLFIELD33 = 33;
    public static final int TAG_STRINGFIELD34 = 34;
    public static final int TAG_BOOLFIELD35 = 35;
    public static final int TAG_BOOLFIELD36 = 36;
    public static final int TAG_STRINGFIELD37 = 37;
    public static final int TAG_DOUBLEFIELD38 = 38;
    public static final int TAG_INTFIELD39 = 39;
    public static final int TAG_BOOLFIELD40 = 40;
    public static final int TAG_STRINGFIELD41 = 41;
    public static final int TAG_BOOLFIELD42 = 42;
    public static final int TAG_BOOLFIELD43 = 43;
    public static final int TAG_BOOLFIELD44 = 44;
    public static final int TAG_BOOLFIELD45 = 45;
    public static final int TAG_INTFIELD46 = 46;
    public static final int TAG_BOOLFIELD47 = 47;
    public static final int TAG_BOOLFIELD48 = 48;
    public static final int TAG_BOOLFIELD49 = 49;
    public static final int TAG_DOUBLEFIELD50 = 50;
    public static final int TAG_DOUBLEFIELD51 = 51;
    public static final int TAG_DOUBLEFIELD52 = 52;
    public static final int TAG_DOUBLEFIELD53 = 53;
    public static final int TAG_DOUBLEFIELD54 = 54;
    public static final int TAG_BOOLFIELD55 = 55;
    public static final int TAG_INTFIELD56 = 56;
    public static final int TAG_STRINGFIELD57 = 57;
    public static final int TAG_STRINGFIELD58 = 58;
    public static final int TAG_STRINGFIELD59 = 59;
    public static final int TAG_BOOLFIELD60 = 60;
    public static final int TAG_BOOLFIELD61 = 61;
    public static final int TAG_DOUBLEFIELD62 = 62;
    public static final int TAG_BOOLFIELD63 = 63;
    public static final int TAG_BOOLFIELD64 = 64;
    public static final int TAG_BOOLFIELD65 = 65;
    public static final int TAG_BOOLFIELD66 = 66;
    public static final int TAG_STRINGFIELD67 = 67;
    public static final int TAG_BOOLFIELD68 = 68;
    public static final int TAG_BOOLFIELD69 = 69;
    public static final int TAG_DOUBLEFIELD70 = 70;
    public static final int TAG_DOUBLEFIELD71 = 71;
    public static final int TAG_DOUBLEFIELD72 = 72;
    public static final int TAG_BOOLFIELD73 = 73;
    public static final int TAG_DOUBLEFIELD74 = 74;
    public static final int TAG_INTFIELD75 = 75;
    public static final int TAG_STRINGFIELD76 = 76;

    /**
     * The DEFAULT_ constants hold the zero value of each field's type: the empty string, 0L, 0,
     * 0.0 or false. Nothing in this class assigns them to the fields, so a fresh instance has
     * every field null, not equal to its default. A caller who wants the default for an unset
     * field substitutes it, as in stringField1 == null ? DEFAULT_STRINGFIELD1 : stringField1.
     */
    public static final String DEFAULT_STRINGFIELD1 = "";
    public static final String DEFAULT_STRINGFIELD2 = "";
    /**
     * Long defaults are written 0L so that the literal autoboxes to Long; a plain 0 would box to
     * Integer and fail to compile against the Long type.
     */
    public static final Long DEFAULT_LONGFIELD3 = 0L;
    public static final String DEFAULT_STRINGFIELD4 = "";
    public static final Integer DEFAULT_INTFIELD5 = 0;
    /**
     * Under Double.equals a 0.0 default matches only positive zero, so a field holding -0.0 is not
     * equal to this constant.
     */
    public static final Double DEFAULT_DOUBLEFIELD6 = 0.0;
    public static final String DEFAULT_STRINGFIELD7 = "";
    public static final Long DEFAULT_LONGFIELD8 = 0L;
    public static final Integer DEFAULT_INTFIELD9 = 0;
    public static final Integer DEFAULT_INTFIELD10 = 0;
    public static final Double DEFAULT_DOUBLEFIELD11 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD12 = 0.0;
    public static final Integer DEFAULT_INTFIELD13 = 0;
    public static final String DEFAULT_STRINGFIELD14 = "";
    /**
     * Boolean false is a real value distinct from null: hashCode adds 1237 for it, while an unset
     * field adds 0.
     */
    public static final Boolean DEFAULT_BOOLFIELD15 = false;
    public static final String DEFAULT_STRINGFIELD16 = "";
    public static final Integer DEFAULT_INTFIELD17 = 0;
    public static final Integer DEFAULT_INTFIELD18 = 0;
    public static final Double DEFAULT_DOUBLEFIELD19 = 0.0;
    public static final String DEFAULT_STRINGFIELD20 = "";
    public static final String DEFAULT_STRINGFIELD21 = "";
    public static final Boolean DEFAULT_BOOLFIELD22 = false;
    public static final Boolean DEFAULT_BOOLFIELD23 = false;
    public static final Double DEFAULT_DOUBLEFIELD24 = 0.0;
    public static final String DEFAULT_STRINGFIELD25 = "";
    public static final Integer DEFAULT_INTFIELD26 = 0;
    public static final Boolean DEFAULT_BOOLFIELD27 = false;
    public static final Boolean DEFAULT_BOOLFIELD28 = false;
    public static final Boolean DEFAULT_BOOLFIELD29 = false;
    public static final Boolean DEFAULT_BOOLFIELD30 = false;
    public static final Boolean DEFAULT_BOOLFIELD31 = false;
    public static final String DEFAULT_STRINGFIELD32 = "";
    public static final Boolean DEFAULT_BOOLFIELD33 = false;
    public static final String DEFAULT_STRINGFIELD34 = "";
    public static final Boolean DEFAULT_BOOLFIELD35 = false;
    public static final Boolean DEFAULT_BOOLFIELD36 = false;
    public static final String DEFAULT_STRINGFIELD37 = "";
    public static final Double DEFAULT_DOUBLEFIELD38 = 0.0;
    public static final Integer DEFAULT_INTFIELD39 = 0;
    public static final Boolean DEFAULT_BOOLFIELD40 = false;
    public static final String DEFAULT_STRINGFIELD41 = "";
    public static final Boolean DEFAULT_BOOLFIELD42 = false;
    public static final Boolean DEFAULT_BOOLFIELD43 = false;
    public static final Boolean DEFAULT_BOOLFIELD44 = false;
    public static final Boolean DEFAULT_BOOLFIELD45 = false;
    public static final Integer DEFAULT_INTFIELD46 = 0;
    public static final Boolean DEFAULT_BOOLFIELD47 = false;
    public static final Boolean DEFAULT_BOOLFIELD48 = false;
    public static final Boolean DEFAULT_BOOLFIELD49 = false;
    public static final Double DEFAULT_DOUBLEFIELD50 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD51 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD52 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD53 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD54 = 0.0;
    public static final Boolean DEFAULT_BOOLFIELD55 = false;
    public static final Integer DEFAULT_INTFIELD56 = 0;
    public static final String DEFAULT_STRINGFIELD57 = "";
    public static final String DEFAULT_STRINGFIELD58 = "";
    public static final String DEFAULT_STRINGFIELD59 = "";
    public static final Boolean DEFAULT_BOOLFIELD60 = false;
    public static final Boolean DEFAULT_BOOLFIELD61 = false;
    public static final Double DEFAULT_DOUBLEFIELD62 = 0.0;
    public static final Boolean DEFAULT_BOOLFIELD63 = false;
    public static final Boolean DEFAULT_BOOLFIELD64 = false;
    public static final Boolean DEFAULT_BOOLFIELD65 = false;
    public static final Boolean DEFAULT_BOOLFIELD66 = false;
    public static final String DEFAULT_STRINGFIELD67 = "";
    public static final Boolean DEFAULT_BOOLFIELD68 = false;
    public static final Boolean DEFAULT_BOOLFIELD69 = false;
    public static final Double DEFAULT_DOUBLEFIELD70 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD71 = 0.0;
    public static final Double DEFAULT_DOUBLEFIELD72 = 0.0;
    public static final Boolean DEFAULT_BOOLFIELD73 = false;
    public static final Double DEFAULT_DOUBLEFIELD74 = 0.0;
    public static final Integer DEFAULT_INTFIELD75 = 0;
    public static final String DEFAULT_STRINGFIELD76 = "";

    /**
     * Wire reads the tag and wire type from the ProtoField annotation when it encodes and decodes.
     * The public field is both the storage and the access point, with setFieldByTag as the only
     * other way to assign it. Under the protobuf encoding, STRING values travel as length-prefixed
     * UTF-8.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String stringField1;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String stringField2;
    /**
     * INT64 maps to Long and is written as a varint, so a negative value takes the full ten bytes
     * on the wire under the protobuf encoding.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public Long longField3;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String stringField4;
    /**
     * INT32 maps to Integer. Protobuf sign-extends a negative int32 to 64 bits before encoding it
     * as a varint, so a value such as -1 takes ten bytes, while small non-negative values take
     * one.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer intField5;
    /**
     * DOUBLE maps to Double and is written as a fixed eight-byte value, so its encoded size does
     * not depend on the number it holds.
     */
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public Double doubleField6;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String stringField7;
    @ProtoField(tag = 8, type = Message.Datatype.INT64)
    public Long longField8;
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer intField9;
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public Integer intField10;
    @ProtoField(tag = 11, type = Message.Datatype.DOUBLE)
    public Double doubleField11;
    @ProtoField(tag = 12, type = Message.Datatype.DOUBLE)
    public Double doubleField12;
    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public Integer intField13;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public String stringField14;
    /**
     * BOOL maps to Boolean and, when set, is written as a one-byte varint of 0 or 1.
     */
    @ProtoField(tag = 15, type = Message.Datatype.BOOL)
    public Boolean boolField15;
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String stringField16;
    @ProtoField(tag = 17, type = Message.Datatype.INT32)
    public Integer intField17;
    @ProtoField(tag = 18, type = Message.Datatype.INT32)
    public Integer intField18;
    @ProtoField(tag = 19, type = Message.Datatype.DOUBLE)
    public Double doubleField19;
    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public String stringField20;
    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public String stringField21;
    @ProtoField(tag = 22, type = Message.Datatype.BOOL)
    public Boolean boolField22;
    @ProtoField(tag = 23, type = Message.Datatype.BOOL)
    public Boolean boolField23;
    @ProtoField(tag = 24, type = Message.Datatype.DOUBLE)
    public Double doubleField24;
    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public String stringField25;
    @ProtoField(tag = 26, type = Message.Datatype.INT32)
    public Integer intField26;
    @ProtoField(tag = 27, type = Message.Datatype.BOOL)
    public Boolean boolField27;
    @ProtoField(tag = 28, type = Message.Datatype.BOOL)
    public Boolean boolField28;
    @ProtoField(tag = 29, type = Message.Datatype.BOOL)
    public Boolean boolField29;
    @ProtoField(tag = 30, type = Message.Datatype.BOOL)
    public Boolean boolField30;
    @ProtoField(tag = 31, type = Message.Datatype.BOOL)
    public Boolean boolField31;
    @ProtoField(tag = 32, type = Message.Datatype.STRING)
    public String stringField32;
    @ProtoField(tag = 33, type = Message.Datatype.BOOL)
    public Boolean boolField33;
    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public String stringField34;
    @ProtoField(tag = 35, type = Message.Datatype.BOOL)
    public Boolean boolField35;
    @ProtoField(tag = 36, type = Message.Datatype.BOOL)
    public Boolean boolField36;
    @ProtoField(tag = 37, type = Message.Datatype.STRING)
    public String stringField37;
    @ProtoField(tag = 38, type = Message.Datatype.DOUBLE)
    public Double doubleField38;
    @ProtoField(tag = 39, type = Message.Datatype.INT32)
    public Integer intField39;
    @ProtoField(tag = 40, type = Message.Datatype.BOOL)
    public Boolean boolField40;
    @ProtoField(tag = 41, type = Message.Datatype.STRING)
    public String stringField41;
    @ProtoField(tag = 42, type = Message.Datatype.BOOL)
    public Boolean boolField42;
    @ProtoField(tag = 43, type = Message.Datatype.BOOL)
    public Boolean boolField43;
    @ProtoField(tag = 44, type = Message.Datatype.BOOL)
    public Boolean boolField44;
    @ProtoField(tag = 45, type = Message.Datatype.BOOL)
    public Boolean boolField45;
    @ProtoField(tag = 46, type = Message.Datatype.INT32)
    public Integer intField46;
    @ProtoField(tag = 47, type = Message.Datatype.BOOL)
    public Boolean boolField47;
    @ProtoField(tag = 48, type = Message.Datatype.BOOL)
    public Boolean boolField48;
    @ProtoField(tag = 49, type = Message.Datatype.BOOL)
    public Boolean boolField49;
    /**
     * Tags 50 to 54 are five consecutive DOUBLE fields, each encoded as its own eight-byte value
     * when set. Under protobuf rules an unset optional field takes no space in the encoded
     * message.
     */
    @ProtoField(tag = 50, type = Message.Datatype.DOUBLE)
    public Double doubleField50;
    @ProtoField(tag = 51, type = Message.Datatype.DOUBLE)
    public Double doubleField51;
    @ProtoField(tag = 52, type = Message.Datatype.DOUBLE)
    public Double doubleField52;
    @ProtoField(tag = 53, type = Message.Datatype.DOUBLE)
    public Double doubleField53;
    @ProtoField(tag = 54, type = Message.Datatype.DOUBLE)
    public Double doubleField54;
    @ProtoField(tag = 55, type = Message.Datatype.BOOL)
    public Boolean boolField55;
    @ProtoField(tag = 56, type = Message.Datatype.INT32)
    public Integer intField56;
    @ProtoField(tag = 57, type = Message.Datatype.STRING)
    public String stringField57;
    @ProtoField(tag = 58, type = Message.Datatype.STRING)
    public String stringField58;
    @ProtoField(tag = 59, type = Message.Datatype.STRING)
    public String stringField59;
    @ProtoField(tag = 60, type = Message.Datatype.BOOL)
    public Boolean boolField60;
    @ProtoField(tag = 61, type = Message.Datatype.BOOL)
    public Boolean boolField61;
    @ProtoField(tag = 62, type = Message.Datatype.DOUBLE)
    public Double doubleField62;
    @ProtoField(tag = 63, type = Message.Datatype.BOOL)
    public Boolean boolField63;
    @ProtoField(tag = 64, type = Message.Datatype.BOOL)
    public Boolean boolField64;
    @ProtoField(tag = 65, type = Message.Datatype.BOOL)
    public Boolean boolField65;
    @ProtoField(tag = 66, type = Message.Datatype.BOOL)
    public Boolean boolField66;
    @ProtoField(tag = 67, type = Message.Datatype.STRING)
    public String stringField67;
    @ProtoField(tag = 68, type = Message.Datatype.BOOL)
    public Boolean boolField68;
    @ProtoField(tag = 69, type = Message.Datatype.BOOL)
    public Boolean boolField69;
    @ProtoField(tag = 70, type = Message.Datatype.DOUBLE)
    public Double doubleField70;
    @ProtoField(tag = 71, type = Message.Datatype.DOUBLE)
    public Double doubleField71;
    @ProtoField(tag = 72, type = Message.Datatype.DOUBLE)
    public Double doubleField72;
    @ProtoField(tag = 73, type = Message.Datatype.BOOL)
    public Boolean boolField73;
    @ProtoField(tag = 74, type = Message.Datatype.DOUBLE)
    public Double doubleField74;
    @ProtoField(tag = 75, type = Message.Datatype.INT32)
    public Integer intField75;
    /**
     * Tag 76 is the highest. Adding a field takes a new TAG_ constant, a DEFAULT_ constant, an
     * annotated field, a line in the copy constructor, a case in setFieldByTag, a term in equals
     * and a term in hashCode. Leaving out any one of these silently drops the field from that
     * path.
     */
    @ProtoField(tag = 76, type = Message.Datatype.STRING)
    public String stringField76;

    /**
     * Leaves every field null, so the message encodes with no fields present and a fresh
     * instance's hashCode computes to 0; see hashCode for why that value is recomputed on every
     * call.
     */
    public AntTrackerNetworkSRPCPB() {
    }

    /**
     * Copies each field reference from parent, so the two instances share the same String and
     * boxed-number objects. Those types are immutable, and a later assignment on either instance
     * replaces only its own reference, so changes never show up in the other. None of the listed
     * assignments touches the inherited hashCode cache, so the copy computes its own hash on first
     * use.
     */
    public AntTrackerNetworkSRPCPB(AntTrackerNetworkSRPCPB parent) {
        super();
        // A null parent gives an instance with every field unset, the same as the no-argument
        // constructor. super() is called first because a constructor must start with it. The
        // field copies can only come after the null check, or they would throw.
        if (parent==null) return;
        // Assignments follow tag order from 1 to 76, the same order as the TAG_ constants, so a
        // missing field shows up as a gap when the two lists are compared side by side.
        this.stringField1 = parent.stringField1;
        this.stringField2 = parent.stringField2;
        this.longField3 = parent.longField3;
        this.stringField4 = parent.stringField4;
        this.intField5 = parent.intField5;
        this.doubleField6 = parent.doubleField6;
        this.stringField7 = parent.stringField7;
        this.longField8 = parent.longField8;
        this.intField9 = parent.intField9;
        this.intField10 = parent.intField10;
        this.doubleField11 = parent.doubleField11;
        this.doubleField12 = parent.doubleField12;
        this.intField13 = parent.intField13;
        this.stringField14 = parent.stringField14;
        this.boolField15 = parent.boolField15;
        this.stringField16 = parent.stringField16;
        this.intField17 = parent.intField17;
        this.intField18 = parent.intField18;
        this.doubleField19 = parent.doubleField19;
        this.stringField20 = parent.stringField20;
        this.stringField21 = parent.stringField21;
        this.boolField22 = parent.boolField22;
        this.boolField23 = parent.boolField23;
        this.doubleField24 = parent.doubleField24;
        this.stringField25 = parent.stringField25;
        this.intField26 = parent.intField26;
        this.boolField27 = parent.boolField27;
        this.boolField28 = parent.boolField28;
        this.boolField29 = parent.boolField29;
        this.boolField30 = parent.boolField30;
        this.boolField31 = parent.boolField31;
        this.stringField32 = parent.stringField32;
        this.boolField33 = parent.boolField33;
        this.stringField34 = parent.stringField34;
        this.boolField35 = parent.boolField35;
        this.boolField36 = parent.boolField36;
        this.stringField37 = parent.stringField37;
        this.doubleField38 = parent.doubleField38;
        this.intField39 = parent.intField39;
        this.boolField40 = parent.boolField40;
        this.stringField41 = parent.stringField41;
        this.boolField42 = parent.boolField42;
        this.boolField43 = parent.boolField43;
        this.boolField44 = parent.boolField44;
        this.boolField45 = parent.boolField45;
        this.intField46 = parent.intField46;
        this.boolField47 = parent.boolField47;
        this.boolField48 = parent.boolField48;
        this.boolField49 = parent.boolField49;
        this.doubleField50 = parent.doubleField50;
        this.doubleField51 = parent.doubleField51;
        this.doubleField52 = parent.doubleField52;
        this.doubleField53 = parent.doubleField53;
        this.doubleField54 = parent.doubleField54;
        this.boolField55 = parent.boolField55;
        this.intField56 = parent.intField56;
        this.stringField57 = parent.stringField57;
        this.stringField58 = parent.stringField58;
        this.stringField59 = parent.stringField59;
        this.boolField60 = parent.boolField60;
        this.boolField61 = parent.boolField61;
        this.doubleField62 = parent.doubleField62;
        this.boolField63 = parent.boolField63;
        this.boolField64 = parent.boolField64;
        this.boolField65 = parent.boolField65;
        this.boolField66 = parent.boolField66;
        this.stringField67 = parent.stringField67;
        this.boolField68 = parent.boolField68;
        this.boolField69 = parent.boolField69;
        this.doubleField70 = parent.doubleField70;
        this.doubleField71 = parent.doubleField71;
        this.doubleField72 = parent.doubleField72;
        this.boolField73 = parent.boolField73;
        this.doubleField74 = parent.doubleField74;
        this.intField75 = parent.intField75;
        this.stringField76 = parent.stringField76;
    }

    /**
     * Assigns object to the field whose tag equals tag and returns this, so calls can be chained.
     * For example, new AntTrackerNetworkSRPCPB().setFieldByTag(1, "x").setFieldByTag(5, 7) sets
     * stringField1 to "x" and intField5 to 7. Passing null for object returns the chosen field to
     * unset, because a cast of null always succeeds.
     */
    public final AntTrackerNetworkSRPCPB setFieldByTag(int tag, Object object)
    {
        // Each case casts to the field's exact boxed type, so a value of the wrong type throws
        // ClassCastException before the field changes. Autoboxing at the call site decides the
        // type: setFieldByTag(3, 5) passes an Integer and fails because an Integer is not a Long,
        // even though 5 fits, while setFieldByTag(3, 5L) works.
        switch (tag) {
            case 1://"stringField1"
                this.stringField1=(String) object;
                break;
            case 2://"stringField2"
                this.stringField2=(String) object;
                break;
            case 3://"longField3"
                this.longField3=(Long) object;
                break;
            case 4://"stringField4"
                this.stringField4=(String) object;
                break;
            case 5://"intField5"
                this.intField5=(Integer) object;
                break;
            case 6://"doubleField6"
                // Double cases likewise accept only a Double: setFieldByTag(6, 1) throws because 1
                // boxes to Integer, and setFieldByTag(6, 1.0) succeeds. A Float is rejected in the
                // same way.
                this.doubleField6=(Double) object;
                break;
            case 7://"stringField7"
                this.stringField7=(String) object;
                break;
            case 8://"longField8"
                this.longField8=(Long) object;
                break;
            case 9://"intField9"
                this.intField9=(Integer) object;
                break;
            case 10://"intField10"
                this.intField10=(Integer) object;
                break;
            case 11://"doubleField11"
                this.doubleField11=(Double) object;
                break;
            case 12://"doubleField12"
                this.doubleField12=(Double) object;
                break;
            case 13://"intField13"
                this.intField13=(Integer) object;
                break;
            case 14://"stringField14"
                this.stringField14=(String) object;
                break;
            case 15://"boolField15"
                // Boolean cases accept only a Boolean. A string such as "true" is not parsed; it
                // throws ClassCastException.
                this.boolField15=(Boolean) object;
                break;
            case 16://"stringField16"
                this.stringField16=(String) object;
                break;
            case 17://"intField17"
                this.intField17=(Integer) object;
                break;
            case 18://"intField18"
                this.intField18=(Integer) object;
                break;
            case 19://"doubleField19"
                this.doubleField19=(Double) object;
                break;
            case 20://"stringField20"
                this.stringField20=(String) object;
                break;
            case 21://"stringField21"
                this.stringField21=(String) object;
                break;
            case 22://"boolField22"
                this.boolField22=(Boolean) object;
                break;
            case 23://"boolField23"
                this.boolField23=(Boolean) object;
                break;
            case 24://"doubleField24"
                this.doubleField24=(Double) object;
                break;
            case 25://"stringField25"
                this.stringField25=(String) object;
                break;
            case 26://"intField26"
                this.intField26=(Integer) object;
                break;
            case 27://"boolField27"
                this.boolField27=(Boolean) object;
                break;
            case 28://"boolField28"
                this.boolField28=(Boolean) object;
                break;
            case 29://"boolField29"
                this.boolField29=(Boolean) object;
                break;
            case 30://"boolField30"
                this.boolField30=(Boolean) object;
                break;
            case 31://"boolField31"
                this.boolField31=(Boolean) object;
                break;
            case 32://"stringField32"
                this.stringField32=(String) object;
                break;
            case 33://"boolField33"
                this.boolField33=(Boolean) object;
                break;
            case 34://"stringField34"
                this.stringField34=(String) object;
                break;
            case 35://"boolField35"
                this.boolField35=(Boolean) object;
                break;
            case 36://"boolField36"
                this.boolField36=(Boolean) object;
                break;
            case 37://"stringField37"
                this.stringField37=(String) object;
                break;
            case 38://"doubleField38"
                this.doubleField38=(Double) object;
                break;
            case 39://"intField39"
                this.intField39=(Integer) object;
                break;
            case 40://"boolField40"
                this.boolField40=(Boolean) object;
                break;
            case 41://"stringField41"
                this.stringField41=(String) object;
                break;
            case 42://"boolField42"
                this.boolField42=(Boolean) object;
                break;
            case 43://"boolField43"
                this.boolField43=(Boolean) object;
                break;
            case 44://"boolField44"
                this.boolField44=(Boolean) object;
                break;
            case 45://"boolField45"
                this.boolField45=(Boolean) object;
                break;
            case 46://"intField46"
                this.intField46=(Integer) object;
                break;
            case 47://"boolField47"
                this.boolField47=(Boolean) object;
                break;
            case 48://"boolField48"
                this.boolField48=(Boolean) object;
                break;
            case 49://"boolField49"
                this.boolField49=(Boolean) object;
                break;
            case 50://"doubleField50"
                this.doubleField50=(Double) object;
                break;
            case 51://"doubleField51"
                this.doubleField51=(Double) object;
                break;
            case 52://"doubleField52"
                this.doubleField52=(Double) object;
                break;
            case 53://"doubleField53"
                this.doubleField53=(Double) object;
                break;
            case 54://"doubleField54"
                this.doubleField54=(Double) object;
                break;
            case 55://"boolField55"
                this.boolField55=(Boolean) object;
                break;
            case 56://"intField56"
                this.intField56=(Integer) object;
                break;
            case 57://"stringField57"
                this.stringField57=(String) object;
                break;
            case 58://"stringField58"
                this.stringField58=(String) object;
                break;
            case 59://"stringField59"
                this.stringField59=(String) object;
                break;
            case 60://"boolField60"
                this.boolField60=(Boolean) object;
                break;
            case 61://"boolField61"
                this.boolField61=(Boolean) object;
                break;
            case 62://"doubleField62"
                this.doubleField62=(Double) object;
                break;
            case 63://"boolField63"
                this.boolField63=(Boolean) object;
                break;
            case 64://"boolField64"
                this.boolField64=(Boolean) object;
                break;
            case 65://"boolField65"
                this.boolField65=(Boolean) object;
                break;
            case 66://"boolField66"
                this.boolField66=(Boolean) object;
                break;
            case 67://"stringField67"
                this.stringField67=(String) object;
                break;
            case 68://"boolField68"
                this.boolField68=(Boolean) object;
                break;
            case 69://"boolField69"
                this.boolField69=(Boolean) object;
                break;
            case 70://"doubleField70"
                this.doubleField70=(Double) object;
                break;
            case 71://"doubleField71"
                this.doubleField71=(Double) object;
                break;
            case 72://"doubleField72"
                this.doubleField72=(Double) object;
                break;
            case 73://"boolField73"
                this.boolField73=(Boolean) object;
                break;
            case 74://"doubleField74"
                this.doubleField74=(Double) object;
                break;
            case 75://"intField75"
                this.intField75=(Integer) object;
                break;
            case 76://"stringField76"
                this.stringField76=(String) object;
                break;
        }

        // Reached for every tag, including one outside 1 to 76, which matches no case because the
        // switch has no default branch and so changes nothing. The result is therefore the same
        // instance whether or not the tag was known, and a caller who needs to know must check the
        // range first.
        return this;
    }

    /**
     * Two instances are equal when each of the seventy-six fields is pairwise equal, with two
     * unset fields counted as equal. The check stops at the first field that differs, in tag
     * order.
     */
    @Override
    public final boolean equals(Object newObject)
    {
        // The same-reference shortcut returns before any field is read, so comparing an instance
        // with itself costs nothing.
        if (newObject==this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, only another AntTrackerNetworkSRPCPB gets past this test, which keeps the cast on
        // the next line from failing.
        if (!(newObject instanceof AntTrackerNetworkSRPCPB)) {
            return false;
        }
        AntTrackerNetworkSRPCPB object= (AntTrackerNetworkSRPCPB) newObject;

        // Each term uses Wire's two-argument equals helper, which counts a pair as equal when both
        // are null or when the first is non-null and equals the second. An unset field therefore
        // differs from one set to its default, so null and "" do not match. Doubles compare
        // through Double.equals: NaN equals NaN, but 0.0 differs from -0.0. These terms must list
        // the same fields as hashCode, or equal messages could hash differently.
        return equals(this.stringField1,object.stringField1)&&
        equals(this.stringField2,object.stringField2)&&
        equals(this.longField3,object.longField3)&&
        equals(this.stringField4,object.stringField4)&&
        equals(this.intField5,object.intField5)&&
        equals(this.doubleField6,object.doubleField6)&&
        equals(this.stringField7,object.stringField7)&&
        equals(this.longField8,object.longField8)&&
        equals(this.intField9,object.intField9)&&
        equals(this.intField10,object.intField10)&&
        equals(this.doubleField11,object.doubleField11)&&
        equals(this.doubleField12,object.doubleField12)&&
        equals(this.intField13,object.intField13)&&
        equals(this.stringField14,object.stringField14)&&
        equals(this.boolField15,object.boolField15)&&
        equals(this.stringField16,object.stringField16)&&
        equals(this.intField17,object.intField17)&&
        equals(this.intField18,object.intField18)&&
        equals(this.doubleField19,object.doubleField19)&&
        equals(this.stringField20,object.stringField20)&&
        equals(this.stringField21,object.stringField21)&&
        equals(this.boolField22,object.boolField22)&&
        equals(this.boolField23,object.boolField23)&&
        equals(this.doubleField24,object.doubleField24)&&
        equals(this.stringField25,object.stringField25)&&
        equals(this.intField26,object.intField26)&&
        equals(this.boolField27,object.boolField27)&&
        equals(this.boolField28,object.boolField28)&&
        equals(this.boolField29,object.boolField29)&&
        equals(this.boolField30,object.boolField30)&&
        equals(this.boolField31,object.boolField31)&&
        equals(this.stringField32,object.stringField32)&&
        equals(this.boolField33,object.boolField33)&&
        equals(this.stringField34,object.stringField34)&&
        equals(this.boolField35,object.boolField35)&&
        equals(this.boolField36,object.boolField36)&&
        equals(this.stringField37,object.stringField37)&&
        equals(this.doubleField38,object.doubleField38)&&
        equals(this.intField39,object.intField39)&&
        equals(this.boolField40,object.boolField40)&&
        equals(this.stringField41,object.stringField41)&&
        equals(this.boolField42,object.boolField42)&&
        equals(this.boolField43,object.boolField43)&&
        equals(this.boolField44,object.boolField44)&&
        equals(this.boolField45,object.boolField45)&&
        equals(this.intField46,object.intField46)&&
        equals(this.boolField47,object.boolField47)&&
        equals(this.boolField48,object.boolField48)&&
        equals(this.boolField49,object.boolField49)&&
        equals(this.doubleField50,object.doubleField50)&&
        equals(this.doubleField51,object.doubleField51)&&
        equals(this.doubleField52,object.doubleField52)&&
        equals(this.doubleField53,object.doubleField53)&&
        equals(this.doubleField54,object.doubleField54)&&
        equals(this.boolField55,object.boolField55)&&
        equals(this.intField56,object.intField56)&&
        equals(this.stringField57,object.stringField57)&&
        equals(this.stringField58,object.stringField58)&&
        equals(this.stringField59,object.stringField59)&&
        equals(this.boolField60,object.boolField60)&&
        equals(this.boolField61,object.boolField61)&&
        equals(this.doubleField62,object.doubleField62)&&
        equals(this.boolField63,object.boolField63)&&
        equals(this.boolField64,object.boolField64)&&
        equals(this.boolField65,object.boolField65)&&
        equals(this.boolField66,object.boolField66)&&
        equals(this.stringField67,object.stringField67)&&
        equals(this.boolField68,object.boolField68)&&
        equals(this.boolField69,object.boolField69)&&
        equals(this.doubleField70,object.doubleField70)&&
        equals(this.doubleField71,object.doubleField71)&&
        equals(this.doubleField72,object.doubleField72)&&
        equals(this.boolField73,object.boolField73)&&
        equals(this.doubleField74,object.doubleField74)&&
        equals(this.intField75,object.intField75)&&
        equals(this.stringField76,object.stringField76);
    }

    /**
     * Computes a polynomial in 37 over the field hashes in tag order and stores it in the
     * inherited hashCode field, so later calls return the stored value without walking the fields
     * again.
     */
    @Override
    public final int hashCode() {
        // The zero set here is overwritten on the next line. The local copy means the inherited
        // field is read once and written at most once per call.
        int hash = 0 ;
        // A zero in the cache means no hash has been computed yet.
        hash=hashCode;
        // A message whose fields all hash to zero computes 0, which cannot be told apart from an
        // empty cache, so it repeats the full walk on every call. This covers a fresh instance and
        // one holding only 0, 0L, 0.0 or empty strings.
        if(hash == 0) {
            // The first field starts the sum without a multiplication, and an unset field adds 0.
            // For a message with only stringField1 = "a" set, the value is 97 after this line. It
            // is then multiplied by 37 once for each of the seventy-five later fields, wrapping on
            // int overflow.
            hash = ((this.stringField1 != null)?this.stringField1.hashCode():0);
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // int arithmetic wrapping on overflow, which is harmless for a hash. Since a field's
            // position sets its power of 37, the same value stored in two different fields gives
            // different results.
            hash = hash * 37 + ((this.stringField2 != null)?this.stringField2.hashCode():0);
            // Long.hashCode folds the high and low 32 bits together with XOR, so 0L and an unset
            // longField3 both add 0 and are told apart only by equals.
            hash = hash * 37 + ((this.longField3 != null)?this.longField3.hashCode():0);
            hash = hash * 37 + ((this.stringField4 != null)?this.stringField4.hashCode():0);
            hash = hash * 37 + ((this.intField5 != null)?this.intField5.hashCode():0);
            // Double.hashCode works on the bit pattern, so 0.0 adds 0 while -0.0 adds a non-zero
            // value, matching equals, which treats them as different.
            hash = hash * 37 + ((this.doubleField6 != null)?this.doubleField6.hashCode():0);
            hash = hash * 37 + ((this.stringField7 != null)?this.stringField7.hashCode():0);
            hash = hash * 37 + ((this.longField8 != null)?this.longField8.hashCode():0);
            hash = hash * 37 + ((this.intField9 != null)?this.intField9.hashCode():0);
            hash = hash * 37 + ((this.intField10 != null)?this.intField10.hashCode():0);
            hash = hash * 37 + ((this.doubleField11 != null)?this.doubleField11.hashCode():0);
            hash = hash * 37 + ((this.doubleField12 != null)?this.doubleField12.hashCode():0);
            hash = hash * 37 + ((this.intField13 != null)?this.intField13.hashCode():0);
            hash = hash * 37 + ((this.stringField14 != null)?this.stringField14.hashCode():0);
            // Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so a field set to false changes
            // the hash while an unset one does not.
            hash = hash * 37 + ((this.boolField15 != null)?this.boolField15.hashCode():0);
            hash = hash * 37 + ((this.stringField16 != null)?this.stringField16.hashCode():0);
            hash = hash * 37 + ((this.intField17 != null)?this.intField17.hashCode():0);
            hash = hash * 37 + ((this.intField18 != null)?this.intField18.hashCode():0);
            hash = hash * 37 + ((this.doubleField19 != null)?this.doubleField19.hashCode():0);
            hash = hash * 37 + ((this.stringField20 != null)?this.stringField20.hashCode():0);
            hash = hash * 37 + ((this.stringField21 != null)?this.stringField21.hashCode():0);
            hash = hash * 37 + ((this.boolField22 != null)?this.boolField22.hashCode():0);
            hash = hash * 37 + ((this.boolField23 != null)?this.boolField23.hashCode():0);
            hash = hash * 37 + ((this.doubleField24 != null)?this.doubleField24.hashCode():0);
            hash = hash * 37 + ((this.stringField25 != null)?this.stringField25.hashCode():0);
            hash = hash * 37 + ((this.intField26 != null)?this.intField26.hashCode():0);
            hash = hash * 37 + ((this.boolField27 != null)?this.boolField27.hashCode():0);
            hash = hash * 37 + ((this.boolField28 != null)?this.boolField28.hashCode():0);
            hash = hash * 37 + ((this.boolField29 != null)?this.boolField29.hashCode():0);
            hash = hash * 37 + ((this.boolField30 != null)?this.boolField30.hashCode():0);
            hash = hash * 37 + ((this.boolField31 != null)?this.boolField31.hashCode():0);
            hash = hash * 37 + ((this.stringField32 != null)?this.stringField32.hashCode():0);
            hash = hash * 37 + ((this.boolField33 != null)?this.boolField33.hashCode():0);
            hash = hash * 37 + ((this.stringField34 != null)?this.stringField34.hashCode():0);
            hash = hash * 37 + ((this.boolField35 != null)?this.boolField35.hashCode():0);
            hash = hash * 37 + ((this.boolField36 != null)?this.boolField36.hashCode():0);
            hash = hash * 37 + ((this.stringField37 != null)?this.stringField37.hashCode():0);
            hash = hash * 37 + ((this.doubleField38 != null)?this.doubleField38.hashCode():0);
            hash = hash * 37 + ((this.intField39 != null)?this.intField39.hashCode():0);
            hash = hash * 37 + ((this.boolField40 != null)?this.boolField40.hashCode():0);
            hash = hash * 37 + ((this.stringField41 != null)?this.stringField41.hashCode():0);
            hash = hash * 37 + ((this.boolField42 != null)?this.boolField42.hashCode():0);
            hash = hash * 37 + ((this.boolField43 != null)?this.boolField43.hashCode():0);
            hash = hash * 37 + ((this.boolField44 != null)?this.boolField44.hashCode():0);
            hash = hash * 37 + ((this.boolField45 != null)?this.boolField45.hashCode():0);
            hash = hash * 37 + ((this.intField46 != null)?this.intField46.hashCode():0);
            hash = hash * 37 + ((this.boolField47 != null)?this.boolField47.hashCode():0);
            hash = hash * 37 + ((this.boolField48 != null)?this.boolField48.hashCode():0);
            hash = hash * 37 + ((this.boolField49 != null)?this.boolField49.hashCode():0);
            hash = hash * 37 + ((this.doubleField50 != null)?this.doubleField50.hashCode():0);
            hash = hash * 37 + ((this.doubleField51 != null)?this.doubleField51.hashCode():0);
            hash = hash * 37 + ((this.doubleField52 != null)?this.doubleField52.hashCode():0);
            hash = hash * 37 + ((this.doubleField53 != null)?this.doubleField53.hashCode():0);
            hash = hash * 37 + ((this.doubleField54 != null)?this.doubleField54.hashCode():0);
            hash = hash * 37 + ((this.boolField55 != null)?this.boolField55.hashCode():0);
            hash = hash * 37 + ((this.intField56 != null)?this.intField56.hashCode():0);
            hash = hash * 37 + ((this.stringField57 != null)?this.stringField57.hashCode():0);
            hash = hash * 37 + ((this.stringField58 != null)?this.stringField58.hashCode():0);
            hash = hash * 37 + ((this.stringField59 != null)?this.stringField59.hashCode():0);
            hash = hash * 37 + ((this.boolField60 != null)?this.boolField60.hashCode():0);
            hash = hash * 37 + ((this.boolField61 != null)?this.boolField61.hashCode():0);
            hash = hash * 37 + ((this.doubleField62 != null)?this.doubleField62.hashCode():0);
            hash = hash * 37 + ((this.boolField63 != null)?this.boolField63.hashCode():0);
            hash = hash * 37 + ((this.boolField64 != null)?this.boolField64.hashCode():0);
            hash = hash * 37 + ((this.boolField65 != null)?this.boolField65.hashCode():0);
            hash = hash * 37 + ((this.boolField66 != null)?this.boolField66.hashCode():0);
            hash = hash * 37 + ((this.stringField67 != null)?this.stringField67.hashCode():0);
            hash = hash * 37 + ((this.boolField68 != null)?this.boolField68.hashCode():0);
            hash = hash * 37 + ((this.boolField69 != null)?this.boolField69.hashCode():0);
            hash = hash * 37 + ((this.doubleField70 != null)?this.doubleField70.hashCode():0);
            hash = hash * 37 + ((this.doubleField71 != null)?this.doubleField71.hashCode():0);
            hash = hash * 37 + ((this.doubleField72 != null)?this.doubleField72.hashCode():0);
            hash = hash * 37 + ((this.boolField73 != null)?this.boolField73.hashCode():0);
            hash = hash * 37 + ((this.doubleField74 != null)?this.doubleField74.hashCode():0);
            hash = hash * 37 + ((this.intField75 != null)?this.intField75.hashCode():0);
            // As a worked example for the tail, take a message with only intField75 = 1 and
            // stringField76 = "a" set. Every earlier step leaves 0, the intField75 step gives 0 *
            // 37 + 1 = 1, and this step gives 1 * 37 + 97 = 134.
            hash = hash * 37 + ((this.stringField76 != null)?this.stringField76.hashCode():0);
            // The cache is written only in this branch, so the value computed at the first
            // non-zero call stays in place. Neither direct field writes nor setFieldByTag clear
            // it, so all fields should be set before the message is used as a key in a hash-based
            // collection.
            hashCode = hash ;
        }
        // Returns either the cached value or the one just computed; for a message whose fields
        // have not changed since caching, both paths give the same number.
        return hash;
    }
}
