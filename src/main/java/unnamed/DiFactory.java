/*
 * Dependency-injection factory with two uses fixed by the constructor: kind 0 builds the KPI
 * database helper from a context and a flag, and kind 1 builds the log layer from a flag and a log
 * level.
 */
package unnamed;

import android.content.Context;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;

public final class DiFactory implements ClassFactory {
    public final int kind;
    public final Object argument;
    public final boolean flag;

    public DiFactory(Context context, boolean z) {
        this.kind = 0;
        this.argument = context;
        this.flag = z;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each constructor sets kind to match the type it stores in argument, so the cast in each
        // branch holds.
        switch (this.kind) {
            case 0:
                return DiKpiDBHelper.a((Context) this.argument, this.flag, diConstructor);
            default:
                return DiLogLayer.b(this.flag, (LogLevel) this.argument, diConstructor);
        }
    }

    public DiFactory(boolean z, LogLevel jsonConfigurationLogLevel) {
        this.kind = 1;
        this.flag = z;
        this.argument = jsonConfigurationLogLevel;
    }
}
