/*
 * Click handler that either runs an action and then reports the current guest count, or raises the
 * count by one for a room, depending on which constructor built it.
 */
package app.ui.game

import com.renroro.app.data.model.HotelRoom

private class GuestStepper : Function0<Unit> {
    sealed class Target {
        class Counter(val action: () -> Unit) : Target()

        class Room(val room: HotelRoom) : Target()
    }

    private val target: Target
    private val guests: Int
    private val onChange: (Int) -> Unit

    constructor(action: () -> Unit, onChange: (Int) -> Unit, guests: Int) {
        this.target = Target.Counter(action)
        this.onChange = onChange
        this.guests = guests
    }

    constructor(guests: Int, room: HotelRoom, onChange: (Int) -> Unit) {
        this.target = Target.Room(room)
        this.onChange = onChange
        this.guests = guests
    }

    override fun invoke() {
        when (val target = target) {
            is Target.Counter -> {
                target.action()
                onChange(this.guests)
            }

            is Target.Room -> {
                // The count is capped at the room's maxGuests: with 2 guests and a maximum of 3 it
                // reports 3, and at 3 it reports nothing.
                if (this.guests < target.room.maxGuests) {
                    onChange(this.guests + 1)
                }
            }
        }
    }
}
