const fastify = require('fastify')();

fastify.get('/', async (request, reply) => {
  return 'مرحبًا من مثال Fastify!';
});

fastify.listen({ port: process.env.PORT || 3000 });
