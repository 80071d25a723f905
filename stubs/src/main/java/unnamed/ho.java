package unnamed;

/** Stand-in for the game's model, which its parts belong to. */
public class ho {
}
