/*
 * Binds entities for the statement that createQuery returns for the same kind, so one kind value
 * keeps the SQL and its bindings in step.
 */
package app.category;

import androidx.room.z_2;

import com.brimevo.data.model.AppCategory;
import com.brimevo.data.model.WebApp;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppCategoryWriteAdapter extends androidx.room.h_2 {
    // 0: delete category, 1: update category, otherwise: delete web app
    public final int kind;

    public AppCategoryWriteAdapter(z_2 database, int input) {
        super(database);
        this.kind = input;
    }

    @Override
    public void bind(SupportSQLiteStatement prepared, Object value) {
        switch (this.kind) {
            case 0:
                prepared.bindLong(1, ((AppCategory) value).getId());
                break;
            case 1:
                AppCategory entity = (AppCategory) value;
                prepared.bindLong(1, entity.getId());
                prepared.bindString(2, entity.getName());
                prepared.bindString(3, entity.getIcon());
                prepared.bindString(4, entity.getColor());
                prepared.bindLong(5, entity.getSortOrder());
                prepared.bindLong(6, entity.getCreatedAt());
                // The id is bound twice. Position 1 rewrites the id column with the same value and
                // position 7 fills the WHERE clause, so the row is found and updated by its
                // current id.
                prepared.bindLong(7, entity.getId());
                break;
            default:
                // Any kind other than 0 or 1 casts to WebApp, so an AppCategory passed with such a
                // kind throws ClassCastException.
                prepared.bindLong(1, ((WebApp) value).getId());
                break;
        }
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `app_categories` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint violation fail this statement and undo its change.
                return "UPDATE OR ABORT `app_categories` SET `id` = ?,`name` = ?,`icon` = ?,`color` = ?,`sortOrder` = ?,`createdAt` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `web_apps` WHERE `id` = ?";
        }
    }
}
