// Stand-in for a minified library holder (bd.b_2): e = a percentage (MultiTaskAction's last kind reads it as a 0..1
// fraction).
package bd

class b_2(@JvmField var e: Float)
