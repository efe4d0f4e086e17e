package unnamed;

public final class EmptyJobState implements c52 {

    public final boolean active;

    public EmptyJobState(boolean active) {
        this.active = active;
    }

    @Override
    public final tw2 b() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        // Renders as Empty{Active} or Empty{New}. b() always returns null.
        return sb.append(this.active ? "Active" : "New").append('}').toString();
    }
}
