package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An application update the config server offers: the version, the modules it updates, and
 * the checksum (MD5) and size of its file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateConfig implements Serializable {
    private String version;
    private String module;
    /**
     * Starts as an empty list, so a response without the field reads as no modules rather than
     * null; a JSON null or the setter can still make it null.
     */
    private List<String> modulesForUpdate = new ArrayList<>();
    private String checkSum;
    /**
     * long, so sizes past 2^31 - 1 bytes fit; 0 when the field is missing.
     */
    private long fileSize;
    private String optionalVersion;
    /**
     * false when absent, so a config without the flag reads as not mandatory.
     */
    private boolean mandatory;
    private String fileUrl;

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Returns the list itself, so changes by the caller change this config.
     */
    public List<String> getModulesForUpdate() {
        return modulesForUpdate;
    }

    public void setModulesForUpdate(List<String> modulesForUpdate) {
        this.modulesForUpdate = modulesForUpdate;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getOptionalVersion() {
        return optionalVersion;
    }

    public void setOptionalVersion(String optionalVersion) {
        this.optionalVersion = optionalVersion;
    }
}
