/* Glue between a component's code and the Java Scope, which is bound as the global "scope".
   Scope reads this file with its line breaks dropped, so every statement ends with a semicolon
   and comments are block comments. The component's code takes the place of the marker line. */
_.templateSettings.interpolate = /\$\{([\s\S]+?)\}/g;
var $$index = -1;

/* The "scope" a component's functions get: its session and data, and the calls back to Java.
   save() sends the deep-diff of what changed since the last save, the whole state and the index
   of the row scope that runs the code (-1 for the component's own scope). */
function ScopeRef(state) {
    var saved = JSON.parse(JSON.stringify(state));
    var ref = {
        session: state.session,
        data: state.data,
        save: function () {
            var current = {session: ref.session, data: ref.data};
            var diff = DeepDiff.diff(saved, current) || [];
            saved = JSON.parse(JSON.stringify(current));
            scope.save(JSON.stringify(diff), JSON.stringify(current), $$index);
        },
        raise: function (name, properties) {
            scope.raise(name, JSON.stringify(properties || {}));
        },
        viewAction: function (command, data) {
            scope.viewAction(command, JSON.stringify(data || {}));
        },
        processIntent: function (segueName, data) {
            scope.processIntent(segueName, JSON.stringify(data || {}));
        },
        sysCall: function (name, data) {
            scope.sysCall(name, JSON.stringify(data || {}));
        },
        log: function (level, message) {
            scope.log(level, String(message));
        }
    };
    return ref;
}

//<%-code-%>
