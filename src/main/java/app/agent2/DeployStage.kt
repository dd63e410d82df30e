/*
 * A single environment whose origin is looked up from ApiUtils.productionKeys on every read and
 * never stored. The two type aliases give the enum two more names.
 */
package app.agent2

/**
 * The platform environment the app talks to. Its origin is not written in the app: it is the
 * first origin of the API origin setting (ApiUtils.productionKeys).
 */
enum class DeployStage(@JvmField val label: String) {
    Production("正式环境");

    /** The API origin of this environment; empty when the setting names none. */
    val origin: String
        get() = ApiUtils.productionKeys().firstOrNull() ?: ""

    /** The origin, under the name the state readers call. */
    fun a(): String = origin
}

typealias ApiEnvironment = DeployStage

typealias ServerEnvironment = DeployStage
