/*
 * Describes the newest app release: its creation time, description, file URL and version number.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class LatestVersionBean implements Serializable {

    public long createTime;
    public String description;
    public String fileUrl;
    public String versionNumber;

}
