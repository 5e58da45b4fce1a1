/*
 * Holds a vehicle's seats in an array whose index is the seat number that packets refer to.
 */
package cyvarix.entity.parts.logics;

import cyvarix.entity.parts.SeatInfo;

public class BaseLogic {

    public SeatInfo[] riddenSeats;

    public BaseLogic(SeatInfo[] riddenSeats) {
        this.riddenSeats = riddenSeats;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public SeatInfo[] getRiddenSeatList() {
        return riddenSeats;
    }
}
