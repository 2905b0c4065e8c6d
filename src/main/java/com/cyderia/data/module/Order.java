/*
 * Serializable order record whose grade fields are turned into a display label and a drawable
 * resource id. TGrade values 1, 2 and 3 each have their own label and image, and any other value
 * falls back to the grade-3 pair. The two switches must stay in step.
 */
package com.cyderia.data.module;

import com.cyderia.data.R;

import java.io.Serializable;

public class Order implements Serializable {

    public String TNumber;
    public String TContent;
    public int TType;
    public int TAmount;
    public int TState;
    public String TUserNameTo;
    public String TUniKeyTo;
    public String AddTime;

    public int TGradeState;
    public int TGrade;
    public String TGradeAddTime;
    public String TRemarks;
    public String PayModule;


    /**
     * True exactly when TNumber is null, so an object built without a number is treated as a tip
     * entry.
     */
    public boolean isTip() {
        return TNumber == null;
    }

    /**
     * TGrade 1, 2 and 3 map to three fixed labels. Any other value, such as the unset default 0,
     * gives the same label as 3; for example, TGrade 0 yields the grade-3 text.
     */
    public String getGradeDescribe() {
        String text;
        switch (TGrade) {
            case 1:
                text = "差评";
                break;
            case 2:
                text = "中评";
                break;
            case 3:
                text = "好评";
                break;
            default:
                text = "好评";
                break;
        }
        return text;
    }

    /**
     * Parallels getGradeDescribe. Grade 1 uses icon_evaluate_bad and grade 2 icon_evaluate_ok; 3
     * and any other value, such as 0, use icon_evaluate_good.
     */
    public int getGradeImage() {
        int image;
        switch (TGrade) {
            case 1:
                image = R.drawable.icon_evaluate_bad;
                break;
            case 2:
                image = R.drawable.icon_evaluate_ok;
                break;
            case 3:
                image = R.drawable.icon_evaluate_good;
                break;
            default:
                image = R.drawable.icon_evaluate_good;
                break;
        }
        return image;
    }

    @Override
    public String toString() {
        return "Order{" +
                "TNumber='" + TNumber + '\'' +
                ", TContent='" + TContent + '\'' +
                ", TType=" + TType +
                ", TAmount=" + TAmount +
                ", TState=" + TState +
                ", TUserNameTo='" + TUserNameTo + '\'' +
                ", TUniKeyTo='" + TUniKeyTo + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", TGradeState=" + TGradeState +
                ", TGrade=" + TGrade +
                ", TGradeAddTime='" + TGradeAddTime + '\'' +
                ", TRemarks='" + TRemarks + '\'' +
                ", PayModule='" + PayModule + '\'' +
                '}';
    }
}
