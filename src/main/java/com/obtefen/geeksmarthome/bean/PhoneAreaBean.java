/*
 * Country with its phone area code; toString shows it as countryName(phoneAreaCode), and a null
 * field prints as "null".
 */
package com.obtefen.geeksmarthome.bean;

import androidx.annotation.NonNull;

public class PhoneAreaBean {

    public String id;
    public String countryName;
    public String phoneAreaCode;

    @NonNull
    @Override
    public String toString() {
        return countryName + "(" + phoneAreaCode + ")";
    }
}
