/*
 * Holds an array of formats with value equality. Two groups are equal when their lengths match and
 * their arrays are element-wise equal. The hash is computed from the array on first use and
 * cached. indexOf matches by reference rather than by equals.
 */
package media.source;

import java.util.Arrays;

import playback.Format2;

public final class TrackGroup {
	public static final TrackGroup EMPTY = new TrackGroup();
	// Lazily computed; 0 means not computed yet.
	public int cachedHashCode;
	public final Format2[] formats;
	public final int length;

	public TrackGroup(Format2... formatArr) {
		this.formats = formatArr;
		// The length is fixed at construction from the array passed in.
		this.length = formatArr.length;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj == null || TrackGroup.class != obj.getClass())) {
			TrackGroup trackGroup = (TrackGroup) obj;
			if (this.length != trackGroup.length || !Arrays.equals(this.formats, trackGroup.formats)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// If the computed hash is itself 0, it is recomputed on each call and gives the same
		// result.
		if (this.cachedHashCode == 0) {
			this.cachedHashCode = Arrays.hashCode(this.formats);
		}
		return this.cachedHashCode;
	}

	public Format2 getFormat(int i) {
		// An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
		return this.formats[i];
	}

	public int indexOf(Format2 format) {
		for (int i = 0; i < this.length; i++) {
			// Compares with ==, so a Format2 that is equal but a distinct object yields -1.
			if (this.formats[i] == format) {
				return i;
			}
		}
		return -1;
	}
}
