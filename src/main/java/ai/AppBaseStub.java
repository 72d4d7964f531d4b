package ai;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Adds no members, so its behaviour is entirely that of TypeToken: the type of a list read from JSON.
 */
public final class AppBaseStub extends TypeToken<List<Object>> {
}
