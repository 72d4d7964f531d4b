/*
 * Immutable search result of tracks and a total; equality, hash and text form treat it as a plain
 * value, with hasMore fixed at false.
 */
package app.music;

import java.util.List;

public final /* data */ class MusicSearchResponse {
    public final Object tracks;
    public final int total;

    public MusicSearchResponse(int total, int i, List tracks) {
        // Bit 4 of i picks the default: i = 4 stores total 0 whatever was passed, while i = 0
        // keeps the given total.
        int total2 = (i & 4) != 0 ? 0 : total;
        this.tracks = tracks;
        this.total = total2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MusicSearchResponse)) {
                return false;
            }
            MusicSearchResponse musicSearchResponse = (MusicSearchResponse) other;
            if (!this.tracks.equals(musicSearchResponse.tracks)) return false;
            if (!(this.total == musicSearchResponse.total)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), the fixed hasMore value mixed in between tracks and
        // total.
        return this.total + (((this.tracks.hashCode() * 31) + 1237) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("MusicSearchResponse(tracks=");
        v.append(this.tracks);
        v.append(", hasMore=false, total=");
        v.append(this.total);
        v.append(')');
        return v.toString();
    }
}
