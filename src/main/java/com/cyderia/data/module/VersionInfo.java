/*
 * Holds one release description, filled in by whoever parses it, and turns it into a multi-line
 * upgrade notice. The notice sets the caller's current version beside the latest version name and
 * release time, then lists the changes from log as numbered entries.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    public String time;
    public int version;
    public int patchVer;
    public String versionName;
    public String log;
    public String patch;
    public String url;
    public boolean isShow;
    public long size;
    public String minVersion;

    /**
     * Example: with log "fix a|add b" the text ends with "(1) fix a" and "(2) add b". An empty log
     * still yields one entry "(1) ", and a null log throws NullPointerException at the split.
     */
    public String format(String oldVersion) {
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append("当前版本：" + oldVersion).append("\n");
        contentBuilder.append("最新版本：" + versionName).append("\n");
        contentBuilder.append("更新时间：" + time).append("\n");
        contentBuilder.append("更新内容：").append("\n");
        // log entries are separated by '|'
        String[] contentArray = log.split("\\|");
        for (int i = 0; i < contentArray.length; i ++) {
            contentBuilder
                    .append("(")
                    .append(i + 1)
                    .append(") ")
                    .append(contentArray[i]);
            // A newline goes only between entries, so the returned text never ends in a line
            // break.
            if (i != contentArray.length - 1) {
                contentBuilder.append("\n");
            }
        }
        return contentBuilder.toString();
    }
}
