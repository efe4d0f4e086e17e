/*
 * Immutable value describing a device by nine fields, with equality, hashing and the readable form
 * all built from the same fields in the same order. equals and hashCode agree, so instances work
 * as map keys; the three String fields must be non-null, since both methods call methods on them.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceInfoBase {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceInfo2) {
            DeviceInfo2 device = (DeviceInfo2) o;
            // Primitive fields compare with ==, strings with equals; the class is final, so
            // instanceof here acts as an exact type check.
            if (this.arch == device.arch && this.model.equals(device.model) && this.cores == device.cores && this.ram == device.ram && this.diskSpace == device.diskSpace && this.simulator == device.simulator && this.state == device.state && this.manufacturer.equals(device.manufacturer) && this.modelClass.equals(device.modelClass)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int arch = this.arch;
        // Starts from 1000003 xor arch, then for each field multiplies by 1000003 and xors in the
        // next field's hash; int overflow just wraps.
        int cores = (((((arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003;
        long j = this.ram;
        // A long folds to int by xoring its high and low halves, as Long.hashCode does: ram
        // 0x100000001 gives 1 xor 1, so it adds 0.
        int ram = (((int) (j ^ (j >>> 32))) ^ cores) * 1000003;
        long j2 = this.diskSpace;
        // The boolean contributes 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses.
        return ((((((((ram ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Device{");
        sb.append("arch=").append(this.arch).append(", ");
        sb.append("model=").append(this.model).append(", ");
        sb.append("cores=").append(this.cores).append(", ");
        sb.append("ram=").append(this.ram).append(", ");
        sb.append("diskSpace=").append(this.diskSpace).append(", ");
        sb.append("simulator=").append(this.simulator).append(", ");
        sb.append("state=").append(this.state).append(", ");
        sb.append("manufacturer=").append(this.manufacturer).append(", ");
        sb.append("modelClass=").append(this.modelClass);
        sb.append("}");
        return sb.toString();
    }
}
