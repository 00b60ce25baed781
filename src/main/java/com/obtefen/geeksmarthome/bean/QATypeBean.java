/*
 * Groups a list of QABean entries under one problem type id and name.
 */
package com.obtefen.geeksmarthome.bean;

import java.util.List;

public class QATypeBean {

    public String problemTypeId;
    public String problemTypeName;

    public List<QABean> problemList;
}
