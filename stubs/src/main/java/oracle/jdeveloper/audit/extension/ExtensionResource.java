// Stand-in for the IDE's oracle.jdeveloper.audit.extension.ExtensionResource, not the real one: marks an
// analyzer's field that the audit sets to the rule of that id declared in the extension manifest.
package oracle.jdeveloper.audit.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExtensionResource
{
  String value();
}
