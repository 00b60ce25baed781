/*
 * Holds the sales telephone and email; toString renders them as "telephone(email)".
 */
package com.obtefen.geeksmarthome.bean;

import androidx.annotation.NonNull;

public class CompanyInfo {
    public String telephone;    //销售电话
    public String email;    //email地址

    @NonNull
    @Override
    public String toString() {
        return telephone + "("+ email + ")";
    }
}
