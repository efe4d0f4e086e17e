package unnamed;

/** The service the career bonuses screen asks for the action bonuses of the level ranges. */
public interface UserService extends AppService2 {
}
