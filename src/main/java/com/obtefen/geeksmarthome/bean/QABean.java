/*
 * One help problem entry: its id, title and content, each a plain string.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class QABean implements Serializable {

    public String problemId;
    public String problemTitle;
    public String problemContent;

}
