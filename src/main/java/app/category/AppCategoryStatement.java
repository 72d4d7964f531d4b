/*
 * Picks one of four fixed SQL statements by kind; any value other than 0, 1 or 2 gives the
 * statement that clears categoryId for all web apps in a category.
 */
package app.category;

import androidx.room.d0_2;
import androidx.room.z_2;

public final class AppCategoryStatement extends d0_2 {
    public final int kind;

    public AppCategoryStatement(z_2 database, int input) {
        super(database);
        this.kind = input;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM app_categories WHERE id = ?";
            case 1:
                return "DELETE FROM web_apps WHERE id = ?";
            case 2:
                // Placeholder 1 takes the new isActivated value and placeholder 2 the web app id.
                return "UPDATE web_apps SET isActivated = ? WHERE id = ?";
            default:
                return "UPDATE web_apps SET categoryId = NULL WHERE categoryId = ?";
        }
    }
}
