const fastify = require('fastify')();

fastify.get('/', async (request, reply) => {
  return 'Hello from the Fastify sample!';
});

fastify.listen({ port: process.env.PORT || 3000 });
