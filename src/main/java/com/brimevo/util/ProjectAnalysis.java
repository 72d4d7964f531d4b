/*
 * A value object grouping six lists: HTML, CSS, JavaScript and other files, plus issues and
 * suggestions. equals compares the six lists pairwise in field order, hashCode combines their
 * hashes, and toString prints all six.
 */
package com.brimevo.util;

import java.util.ArrayList;

public final class ProjectAnalysis {

    public final ArrayList htmlFiles;

    public final ArrayList cssFiles;

    public final ArrayList jsFiles;

    public final ArrayList otherFiles;

    public final ArrayList issues;

    public final ArrayList suggestions;

    /**
     * The given lists are stored as is, not copied, so later changes to them show through this
     * object. None may be null, because equals and hashCode call methods on every list.
     */
    public ProjectAnalysis(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6) {
        this.htmlFiles = arrayList;
        this.cssFiles = arrayList2;
        this.jsFiles = arrayList3;
        this.otherFiles = arrayList4;
        this.issues = arrayList5;
        this.suggestions = arrayList6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProjectAnalysis) {
                ProjectAnalysis projectAnalysis = (ProjectAnalysis) obj;
                // List equality is element-wise and order-sensitive. Two analyses listing the same
                // files in a different order are not equal.
                if (this.htmlFiles.equals(projectAnalysis.htmlFiles) && this.cssFiles.equals(projectAnalysis.cssFiles) && this.jsFiles.equals(projectAnalysis.jsFiles) && this.otherFiles.equals(projectAnalysis.otherFiles) && this.issues.equals(projectAnalysis.issues) && this.suggestions.equals(projectAnalysis.suggestions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.htmlFiles.hashCode();
        // hashCode must use the same six lists as equals, so that equal analyses hash alike.
        return this.suggestions.hashCode() + com.android.billingclient.api.f_2.u(this.issues, com.android.billingclient.api.f_2.u(this.otherFiles, com.android.billingclient.api.f_2.u(this.jsFiles, com.android.billingclient.api.f_2.u(this.cssFiles, hashCode * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ProjectAnalysis(htmlFiles=" + this.htmlFiles + ", cssFiles=" + this.cssFiles + ", jsFiles=" + this.jsFiles + ", otherFiles=" + this.otherFiles + ", issues=" + this.issues + ", suggestions=" + this.suggestions + ")";
    }
}
