package activation

enum class ActivationType { PERMANENT, TIME_LIMITED, USAGE_LIMITED, DEVICE_BOUND, COMBINED }
