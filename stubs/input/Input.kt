// Stand-in for the outside input type that factory.ProductFactory.create takes (no member of it is called).
package input

interface Input
