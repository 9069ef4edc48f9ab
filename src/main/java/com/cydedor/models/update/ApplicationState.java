/*
 * Jackson data holder that pairs one UpdateConfig with a file path string. Unknown JSON properties
 * are skipped on read, and null fields are omitted on write.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ApplicationState {

    private UpdateConfig updateConfig;

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUpdateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
    }

    @Override
    public String toString() {
        // Embeds updateConfig through its own toString and wraps filePath in single quotes, so a
        // null path prints as 'null'.
        return "ApplicationState{" +
                "updateConfig=" + updateConfig +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
