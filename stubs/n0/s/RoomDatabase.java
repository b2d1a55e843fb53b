// Forwarder: n0.s.RoomDatabase stands for androidx.room.RoomDatabase (its Callback is inherited).
package n0.s;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
