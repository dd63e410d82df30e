/*
 * Value holder for a promotion's base and bonus points, kept as strings, and its expiry instant.
 * equals, hashCode and toString work field by field.
 */
package app.agent2;

import java.time.Instant;

import app.support.ComposeRuntime;

public final class Promotion {

    public final String basePoints;

    public final String bonusPoints;

    public final Instant expiresAt;

    public Promotion(String basePoints, String bonusPoints, Instant expiresAt) {
        this.basePoints = basePoints;
        this.bonusPoints = bonusPoints;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion) obj;
        return u6.j_2.b(this.basePoints, promotion.basePoints) && u6.j_2.b(this.bonusPoints, promotion.bonusPoints) && u6.j_2.b(this.expiresAt, promotion.expiresAt);
    }

    @Override
    public final int hashCode() {
        // basePoints and expiresAt are dereferenced here, so both must be non-null for hashing,
        // while bonusPoints goes through ComposeRuntime.mixString instead. Equal Instants hash
        // equally, which keeps hashCode consistent with equals.
        return this.expiresAt.hashCode() + ComposeRuntime.mixString(this.basePoints.hashCode() * 31, 31, this.bonusPoints);
    }

    @Override
    public final String toString() {
        return "Promotion(basePoints=" + this.basePoints + ", bonusPoints=" + this.bonusPoints + ", expiresAt=" + this.expiresAt + ")";
    }
}
