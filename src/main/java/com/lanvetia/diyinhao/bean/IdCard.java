/*
 * Read-only result holding a String code and nested data with name, id_number and sex.
 */
package com.lanvetia.diyinhao.bean;

//身份证识别结果
public class IdCard {
    //"0" 识别成功
    private String code;
    private DataDTO data;

    /**
     * A String, so compare it with equals against a literal rather than ==, which tests identity.
     */
    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private String id_number;
        private String sex;

        public String getName() {
            return name;
        }

        public String getId_number() {
            return id_number;
        }

        public String getSex() {
            return sex;
        }
    }
}
