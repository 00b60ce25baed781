/*
 * Holds an area's id and name, and on first request derives the name's pinyin and its first
 * letter, caching both in public fields.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.io.Serializable;

public class AreaBean implements Serializable {
    public String id;
    public String name;
    public String firstLetter;
    public String fullPinYin;

    public String getFirstLetter() {
        if(firstLetter == null){
            firstLetter = getFullPinYin().substring(0, 1);
        }
        return firstLetter;
    }

    public String getFullPinYin() {
        // Computed only once, so later changes to name are not reflected. An empty name or an
        // empty conversion gives "#", and getFirstLetter then returns "#".
        if(fullPinYin == null){
            if(TextUtils.isEmpty(name)){
                fullPinYin = "#";
            }else{
                String pinyin = Pinyin.toPinyin(name, " ");
                if(TextUtils.isEmpty(pinyin)){
                    fullPinYin = "#";
                }else{
                    fullPinYin = pinyin;
                }
            }
        }
        return fullPinYin;
    }
}
