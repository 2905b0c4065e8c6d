/*
 * Serializable profile of another user, with contact, identity, company and car fields, a
 * coordinate pair, a long time value and an optional CarSubmit with car offer details. Both
 * classes override toString to print every field.
 */
package com.cyderia.data.module;

import java.io.Serializable;
import java.util.Arrays;

public class UserDetail implements Serializable {

    public String username;
    public String ident;
    public String tel1;
    public String tel2;
    public String mobile;
    public String realname;
    public int usridchecked;
    public String usrreg;
    public String company;
    public String address;

    public String carno;
    public String carname;
    public float carlen;
    public float carload;

    public double xlng;
    public double ylat;
    public long time;
    public CarSubmit carsubmit;

    /**
     * Non-static inner class, so each CarSubmit holds a hidden reference to its enclosing
     * UserDetail and can only be created through one.
     */
    public class CarSubmit implements Serializable {

        public String carname;
        public float carlen;
        public float carload;
        /**
         * toString prints this array with Arrays.toString, which shows the elements rather than
         * the array's identity and prints "null" when the array is unset.
         */
        public int[] expdir;
        public int idle;
        public String mobile;

        @Override
        public String toString() {
            return "CarSubmit{" +
                    "carname='" + carname + '\'' +
                    ", carlen=" + carlen +
                    ", carload=" + carload +
                    ", expdir=" + Arrays.toString(expdir) +
                    ", idle=" + idle +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }

    /**
     * carsubmit is printed through its own toString, or as "null" when absent.
     */
    @Override
    public String toString() {
        return "UserDetail{" +
                "username='" + username + '\'' +
                ", ident='" + ident + '\'' +
                ", tel1='" + tel1 + '\'' +
                ", tel2='" + tel2 + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realname='" + realname + '\'' +
                ", usridchecked=" + usridchecked +
                ", usrreg='" + usrreg + '\'' +
                ", company='" + company + '\'' +
                ", address='" + address + '\'' +
                ", carno='" + carno + '\'' +
                ", carname='" + carname + '\'' +
                ", carlen=" + carlen +
                ", carload=" + carload +
                ", xlng=" + xlng +
                ", ylat=" + ylat +
                ", time=" + time +
                ", carsubmit=" + carsubmit +
                '}';
    }
}
