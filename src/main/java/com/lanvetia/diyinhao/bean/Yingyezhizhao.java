/*
 * Stores a set of text fields (RegNum, Name, Capital, Person, Address, Business, Type, Period,
 * ComposingForm, SetDate, RequestId) and two open-typed lists. Each has a getter and setter, and
 * toString prints them all in one line. No field is derived from another, and nothing is checked
 * on the way in or out.
 */
package com.lanvetia.diyinhao.bean;

import java.util.List;

public class Yingyezhizhao  {

        /**
         * The field names start with a capital letter, but the accessors follow JavaBeans form.
         * Bean introspection therefore sees getRegNum as the property regNum, while anything
         * working on the fields directly sees RegNum. Code that maps this class by name must pick
         * one convention consistently.
         */
        private String RegNum;
        private String Name;
        private String Capital;
        private String Person;
        private String Address;
        private String Business;
        private String Type;
        private String Period;
        private String ComposingForm;
        private String SetDate;
        /**
         * RecognizeWarnCode and RecognizeWarnMsg are typed List<?>, so their elements come out as
         * Object and must be cast. The class never creates these lists, so they stay null until
         * set.
         */
        private List<?> RecognizeWarnCode;
        private List<?> RecognizeWarnMsg;
        private String RequestId;

    @Override
    public String toString() {
        // Lists print through their own toString, for example RecognizeWarnCode=[a, b], with no
        // quotes. Each String field is quoted, so an unset Name shows as Name='null' while an
        // unset list shows as plain null.
        return "Yingyezhizhao{" +
                "RegNum='" + RegNum + '\'' +
                ", Name='" + Name + '\'' +
                ", Capital='" + Capital + '\'' +
                ", Person='" + Person + '\'' +
                ", Address='" + Address + '\'' +
                ", Business='" + Business + '\'' +
                ", Type='" + Type + '\'' +
                ", Period='" + Period + '\'' +
                ", ComposingForm='" + ComposingForm + '\'' +
                ", SetDate='" + SetDate + '\'' +
                ", RecognizeWarnCode=" + RecognizeWarnCode +
                ", RecognizeWarnMsg=" + RecognizeWarnMsg +
                ", RequestId='" + RequestId + '\'' +
                '}';
    }

    public String getRegNum() {
            return RegNum;
        }

        public void setRegNum(String RegNum) {
            this.RegNum = RegNum;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCapital() {
            return Capital;
        }

        public void setCapital(String Capital) {
            this.Capital = Capital;
        }

        public String getPerson() {
            return Person;
        }

        public void setPerson(String Person) {
            this.Person = Person;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getBusiness() {
            return Business;
        }

        public void setBusiness(String Business) {
            this.Business = Business;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String Period) {
            this.Period = Period;
        }

        public String getComposingForm() {
            return ComposingForm;
        }

        public void setComposingForm(String ComposingForm) {
            this.ComposingForm = ComposingForm;
        }

        public String getSetDate() {
            return SetDate;
        }

        public void setSetDate(String SetDate) {
            this.SetDate = SetDate;
        }

        public List<?> getRecognizeWarnCode() {
            return RecognizeWarnCode;
        }

        /**
         * Stores the caller's list itself, not a copy. Later changes to that list show through
         * getRecognizeWarnCode and toString, and the getter also returns the same stored list.
         */
        public void setRecognizeWarnCode(List<?> RecognizeWarnCode) {
            this.RecognizeWarnCode = RecognizeWarnCode;
        }

        public List<?> getRecognizeWarnMsg() {
            return RecognizeWarnMsg;
        }

        public void setRecognizeWarnMsg(List<?> RecognizeWarnMsg) {
            this.RecognizeWarnMsg = RecognizeWarnMsg;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

}
