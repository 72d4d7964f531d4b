package app.community3

import com.brimevo.data.model.SavedModel

/**
 * 选择模型（优先使用指定 ID，其次默认模型，最后取第一个）
 */
fun List<SavedModel>.selectSavedModel(id: String?): SavedModel? {
    // 优先使用指定 ID 的模型
    if (id != null) {
        // An unmatched id falls through, and an empty list yields null.
        find { it.id == id }?.let { return it }
    }
    // 其次使用默认标记的模型
    find { it.isDefault }?.let { return it }
    // 最后使用第一个
    return firstOrNull()
}
