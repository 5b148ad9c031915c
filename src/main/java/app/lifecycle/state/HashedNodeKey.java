/*
 * Navigation destination that equals another only when both are of this exact class and
 * NavDestination.equals agrees; it declares no fields of its own.
 */
package app.lifecycle.state;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public final class HashedNodeKey extends NavDestination {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof HashedNodeKey) || !super.equals(obj)) {
            return false;
        }
        HashedNodeKey hashedNodeKey = (HashedNodeKey) obj;
        HashedNodeKey otherKey = (HashedNodeKey) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying keeps equal objects hashing alike; a base hash of 2 gives 1922.
        return super.hashCode() * 961;
    }

    public HashedNodeKey(Navigator navigator) {
        super(navigator);
    }
}
