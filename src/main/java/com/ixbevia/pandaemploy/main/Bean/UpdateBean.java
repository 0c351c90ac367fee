/*
 * Serializable holder for version, contents text, download url and the mandatory flag. It has no
 * setters, so its fields can only be filled by reflection-based parsing or deserialization.
 */
package com.ixbevia.pandaemploy.main.Bean;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class UpdateBean implements Serializable {

    private String version;
    private String contents;
    private String url;
    private int isMandatory;

    public String getVersion() {
        return version;
    }

    public String getContents() {
        return contents;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 1 为强制更新
     */
    public int getIsMandatory() {
        return isMandatory;
    }
}
