/*
 * Binds an AppCategory's six fields, in column order, to an INSERT OR REPLACE into app_categories.
 */
package app.category;

import androidx.room.z_2;

import com.brimevo.data.model.AppCategory;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppCategoryInsertAdapter extends androidx.room.i_2 {
    @Override
    public void bind(SupportSQLiteStatement prepared, Object value) {
        AppCategory entity = (AppCategory) value;
        prepared.bindLong(1, entity.getId());
        prepared.bindString(2, entity.getName());
        prepared.bindString(3, entity.getIcon());
        prepared.bindString(4, entity.getColor());
        prepared.bindLong(5, entity.getSortOrder());
        prepared.bindLong(6, entity.getCreatedAt());
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a category with id 0 is inserted with a NULL
        // id rather than 0; OR REPLACE replaces a row that conflicts on a unique key instead of
        // failing.
        return "INSERT OR REPLACE INTO `app_categories` (`id`,`name`,`icon`,`color`,`sortOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public AppCategoryInsertAdapter(z_2 database) {
        super(database, 0);
    }
}
