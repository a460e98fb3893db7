/*
 * Plain value holder for a parameterized type, built from type arguments, owner and raw type and
 * returned unchanged by the three getters. PropertyInfo.resolveType uses it to carry substituted
 * arguments.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Type[] typeArguments;

    private final Type ownerType;

    private final Type rawType;

    public ParameterizedTypeImpl(final Type[] typeArguments, final Type ownerType, final Type rawType) {
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ParameterizedTypeImpl that = (ParameterizedTypeImpl) other;
            // Arguments are compared element by element, and owner and raw type are compared
            // null-safely, so two nulls match.
            if (!Arrays.equals(this.typeArguments, that.typeArguments)) {
                return false;
            } else {
                if (this.ownerType != null) {
                    if (!this.ownerType.equals(that.ownerType)) {
                        return false;
                    }
                } else if (that.ownerType != null) {
                    return false;
                }

                if (this.rawType != null) {
                    return this.rawType.equals(that.rawType);
                } else {
                    return that.rawType == null;
                }
            }
        } else {
            return false;
        }
    }

    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    public Type getOwnerType() {
        return this.ownerType;
    }

    public Type getRawType() {
        return this.rawType;
    }

    public int hashCode() {
        // Mixes the three parts with the usual 31 multiplier and uses 0 for nulls, so it stays
        // consistent with the parts equals compares.
        int result = this.typeArguments != null ? Arrays.hashCode(this.typeArguments) : 0;
        result = 31 * result + (this.ownerType != null ? this.ownerType.hashCode() : 0);
        result = 31 * result + (this.rawType != null ? this.rawType.hashCode() : 0);
        return result;
    }
}
